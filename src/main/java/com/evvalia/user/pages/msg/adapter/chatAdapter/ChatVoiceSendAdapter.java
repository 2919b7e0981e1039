/*
 * Renders an outgoing voice message row and toggles its playback. Row state lives in the shared
 * VoiceMsgBean.DataEntity flag isPlay. A click starts MediaManager playback and sets the flag. The
 * VoiceSendMediaListener handed to playSound calls stopPlaying on completion, and each change
 * triggers notifyDataSetChanged so bindExtra redraws the animated or static icon.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.VoiceMsgBean;
import com.evvalia.user.widgets.GifMovieView;

public class ChatVoiceSendAdapter extends ChatCommonSendAdapter<ChatVoiceSendAdapter.ViewHolder, VoiceMsgBean> {

    public ChatVoiceSendAdapter() {
        super(R.layout.adapter_chat_voice_send);
    }

    @Override
    protected void bindExtra(ViewHolder helper) {
        VoiceMsgBean.DataEntity item = getData().detailData;
        // While isPlay is set the animated gif runs and the static icon is hidden; otherwise the
        // gif is paused before it is hidden and the static icon is shown.
        if (item.isPlay) {
            helper.iv_play_send.setVisibility(View.GONE);
            helper.gif_play_send.setVisibility(View.VISIBLE);
            helper.gif_play_send.setPaused(false);
        } else {
            helper.gif_play_send.setPaused(true);
            helper.gif_play_send.setVisibility(View.GONE);
            helper.iv_play_send.setVisibility(View.VISIBLE);
        }
        helper.tv_time_send.setText(TimeUtils.formatTime(item.time));
        helper.llClick.setOnClickListener(view -> {
            if (item.isPlay) {
                // This branch leaves isPlay unchanged; in this class the flag is cleared only by
                // stopPlaying.
                MediaManager.stopPlay();
            } else {
                MediaManager.playSound(view.getContext(), item.url, new VoiceSendMediaListener(this, item));
                // Set after playSound has started, so the rebind triggered next shows the animated
                // state for this item.
                item.isPlay = true;
                notifyDataSetChanged();
            }
        });
    }

    public void stopPlaying(VoiceMsgBean.DataEntity item) {
        item.isPlay = false;
        notifyDataSetChanged();
    }

    static class ViewHolder extends ChatCommonSendViewHolder {

        @BindView(R.id.ll_chat_voice_click)
        LinearLayout llClick;

        @BindView(R.id.tv_time_send)
        TextView tv_time_send;

        @BindView(R.id.gif_play_send)
        GifMovieView gif_play_send;

        @BindView(R.id.iv_play_send)
        ImageView iv_play_send;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
