/*
 * Plays incoming voice messages. detailData.isPlay decides whether the row shows the static play
 * icon or the running GIF. A tap on an idle message starts MediaManager playback, sets isPlay and
 * redraws; a tap on a playing one only calls MediaManager.stop. stopPlaying is the method here
 * that clears isPlay and redraws.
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

public class ChatVoiceReceiveAdapter extends ChatCommonReceiveAdapter<ChatVoiceReceiveAdapter.ViewHolder, VoiceMsgBean> {

    public ChatVoiceReceiveAdapter() {
        super(R.layout.adapter_chat_voice_receive);
    }

    @Override
    protected void bindExtra(ViewHolder holder) {
        VoiceMsgBean msgBean = getBean();
        VoiceMsgBean.DataEntity detailData = msgBean.detailData;
        // The GIF is shown and then unpaused while playing, and paused before hiding when idle, so
        // a recycled row stops animating once it is bound to an idle message.
        if (detailData.isPlay) {
            holder.iv_play_receive.setVisibility(View.GONE);
            holder.gif_play_receive.setVisibility(View.VISIBLE);
            holder.gif_play_receive.setPaused(false);
        } else {
            holder.gif_play_receive.setPaused(true);
            holder.gif_play_receive.setVisibility(View.GONE);
            holder.iv_play_receive.setVisibility(View.VISIBLE);
        }
        holder.tv_time_receive.setText(TimeUtils.formatTime(detailData.time));
        holder.llClick.setOnClickListener(view -> {
            if (detailData.isPlay) {
                MediaManager.stop();
            } else {
                MediaManager.play(view.getContext(), detailData.url,
                        new VoiceReceiveMediaListener(this, detailData));
                // isPlay is set right after play is requested, and notifyDataSetChanged rebinds
                // every row, so this one switches to the GIF.
                detailData.isPlay = true;
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the flag on the given entry and redraws all rows, so that entry's row goes back to
     * the static icon.
     */
    public void stopPlaying(VoiceMsgBean.DataEntity dataEntity) {
        dataEntity.isPlay = false;
        notifyDataSetChanged();
    }

   static class ViewHolder extends ChatCommonReceiveViewHolder {

        @BindView(R.id.ll_chat_voice_click)
        LinearLayout llClick;

        @BindView(R.id.tv_time_receive)
        TextView tv_time_receive;

        @BindView(R.id.gif_play_receive)
        GifMovieView gif_play_receive;

        @BindView(R.id.iv_play_receive)
        ImageView iv_play_receive;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
