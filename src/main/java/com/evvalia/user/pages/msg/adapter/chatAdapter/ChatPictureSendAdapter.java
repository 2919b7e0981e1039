/*
 * Shows a sent picture message as a rounded image. A tap opens the app router's single-image
 * preview, using the url captured when the row was bound.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.PictureMsgBean;
import com.evvalia.user.utils.Navigation;

public class ChatPictureSendAdapter extends ChatCommonSendAdapter<ChatPictureSendAdapter.ViewHolder, PictureMsgBean> {
    public ChatPictureSendAdapter() {
        super(R.layout.adapter_chat_picture_send);
    }

    @Override
    protected void bindExtra(ViewHolder holder) {
        // Captured once per bind, so the click handler below keeps the data of the message this
        // row showed at that time.
        PictureMsgBean.DataEntity data = getMsgBean().detailData;
        BaseImageUtil.loadRoundImage(holder.tvSendTime.getContext(), holder.iv_content_send, data.url, 18f);
        holder.iv_content_send.setOnClickListener(v -> {
            // A null or empty url makes the tap do nothing, rather than opening an empty preview.
            if (!TextUtils.isEmpty(data.url)) {
                Navigation.getInstance().getRouter().openSinglePreview(v.getContext(), data.url);
            }
        });
    }

    static class ViewHolder extends ChatCommonSendViewHolder {
        @BindView(R.id.iv_content_send)
        public ImageView iv_content_send;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
