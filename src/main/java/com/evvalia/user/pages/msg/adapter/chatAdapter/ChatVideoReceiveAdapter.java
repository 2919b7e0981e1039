/*
 * Shows an incoming video as its cover image; tapping the frame opens VideoPlayerActivity with the
 * video's url.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.VideoMsgBean;

public class ChatVideoReceiveAdapter extends ChatCommonReceiveAdapter<ChatVideoReceiveAdapter.ViewHolder, VideoMsgBean> {

    public ChatVideoReceiveAdapter() {
        super(R.layout.adapter_chat_video_receive);
    }

    @Override
    protected void bindExtra(ViewHolder holder) {
        VideoMsgBean msgBean = getBean();
        VideoMsgBean.DataEntity detailData = msgBean.detailData;
        // The context is taken from tvSendTime, a field of the shared receive holder.
        BaseImageUtil.loadImage(
                holder.tvSendTime.getContext(), holder.iv_content_receive, detailData.cover);
        // The click listener is replaced on every bind, so a recycled row plays the url of the
        // message it now shows. The cast needs the row's context to be an Activity.
        holder.flClick.setOnClickListener(view -> {
            VideoPlayerActivity.start((Activity) view.getContext(), detailData.url);
        });
    }

   static class ViewHolder extends ChatCommonReceiveViewHolder {

        @BindView(R.id.fl_cha_video_click)
        FrameLayout flClick;

        @BindView(R.id.iv_content_receive)
        ImageView iv_content_receive;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
