/*
 * Chat row for a case voice report, with a play button and a detail area that opens the case. The
 * bean's isPlay flag is the shared state. A tap starts MediaManager playback, passes this adapter
 * and the entry to a CaseVoiceMediaListener, sets the flag and redraws. resetPlayState clears the
 * flag, and binding picks the pause or play icon and text from it.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatCaseVoiceReviewsBinding;
import com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean;
import com.evvalia.user.utils.Navigation;

/**
 * 病例语音报告
 */
public class ChatCaseVoiceReviewsAdapter
        extends ChatCommonAdapter<ChatCaseVoiceReviewsAdapter.ViewHolder, CaseVoiceReviewsBean> {

    public ChatCaseVoiceReviewsAdapter() {
        super(R.layout.adapter_chat_case_voice_reviews);
    }

    /**
     * Clears the given entry's playing flag and redraws every row, so its button shows play again.
     */
    public void resetPlayState(CaseVoiceReviewsBean.DataEntity dataEntity) {
        dataEntity.isPlay = false;
        notifyDataSetChanged();
    }

    @Override
    protected void bindContent(final ViewHolder holder) {
        final CaseVoiceReviewsBean.DataEntity detail = getItem().detailData;
        // The icon and label follow isPlay, and both states append the duration from
        // TimeUtils.formatVoiceTime(voiceTime).
        if (detail.isPlay) {
            holder.getBinding()
                    .playView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_video_pause_30, 0, 0, 0);
            holder.getBinding()
                    .playView.setText("正在播放                " + TimeUtils.formatVoiceTime(detail.voiceTime));
        } else {
            holder.getBinding()
                    .playView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_video_play_30, 0, 0, 0);
            holder.getBinding()
                    .playView.setText("点击播放                " + TimeUtils.formatVoiceTime(detail.voiceTime));
        }

        holder.getBinding().playView.setOnClickListener(view -> {
            // While playing, a tap only calls MediaManager.stop; isPlay is not cleared here.
            if (detail.isPlay) {
                MediaManager.stop();
            } else {
                // The listener receives this adapter and the same entry whose flag was just set.
                MediaManager.play(view.getContext(), detail.voiceUrl,
                                                                        new CaseVoiceMediaListener(
                                                                                ChatCaseVoiceReviewsAdapter.this,
                                                                                detail));
                // The entry is marked playing right after play is requested, then redrawn so the
                // pause icon shows.
                detail.isPlay = true;
                notifyDataSetChanged();
            }
        });
        holder.getBinding().detailView.setOnClickListener(view -> {
            // Same routing as received case rows: category 1 opens the collection detail, and
            // anything else opens the contribution detail with itemId.
            if (detail.category == 1) {
                Navigation.getInstance().getRouter().openCaseCollectionDetail(view.getContext(), detail.caseId, 1);
            } else {
                Navigation.getInstance().getRouter().openCaseContributionDetail(view.getContext(), detail.caseId, detail.itemId, null, 1);
            }
        });
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatCaseVoiceReviewsBinding> {
        ViewHolder(@NonNull View view) {
            super(view);
        }
    }

}
