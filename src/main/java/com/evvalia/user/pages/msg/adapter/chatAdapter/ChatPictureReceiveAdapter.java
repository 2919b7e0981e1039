/*
 * Shows a received picture message as a rounded image, and a tap opens a full-screen preview of
 * it. bindExtra reads the current message's picture data, loads its url and attaches the click
 * listener. showPreview is static, so other code can open the same single-image preview.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.imagepreview.GPreviewBuilder;
import com.evvalia.commonwidget.imagepreview.enitity.ThumbViewInfoImpl;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.PictureMsgBean;

public class ChatPictureReceiveAdapter extends ChatCommonReceiveAdapter<ChatPictureReceiveAdapter.ViewHolder, PictureMsgBean> {
    public ChatPictureReceiveAdapter() {
        super(R.layout.adapter_chat_picture_receive);
    }

    @Override
    protected void bindExtra(ViewHolder holder) {
        PictureMsgBean.DataEntity detailData = getMsgBean().detailData;
        // The row's own time view supplies the context for loading the image, with 18f passed as
        // the rounding.
        BaseImageUtil.loadRoundImage(holder.tvSendTime.getContext(), holder.iv_content_receive, detailData.url, 18f);
        // detailData is captured at bind time, so a tap previews this row's picture. The cast
        // needs the row to sit inside an Activity, and there is no url check before the preview
        // opens.
        holder.iv_content_receive.setOnClickListener(v -> showPreview((Activity) v.getContext(), detailData));
    }

    //点击图片预览
    public static void showPreview(Activity activity, PictureMsgBean.DataEntity entity) {
        // The preview holds exactly one image, so index 0 is its only valid position.
        GPreviewBuilder.from(activity)
                .setSingleData(new ThumbViewInfoImpl(entity.url))
                .setFullscreen(true)
                .setCurrentIndex(0)
                .start();
    }

    static class ViewHolder extends ChatCommonReceiveViewHolder {
        @BindView(R.id.iv_content_receive)
        public ImageView iv_content_receive;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
