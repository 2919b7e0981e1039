/*
 * Bridges MediaManager playback completion back to ChatCaseVoiceReviewsAdapter: when the clip this
 * listener was created for finishes, resetPlayState is called with that same captured entity.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean;

public final class CaseVoiceMediaListener implements MediaManager.OnMediaChangedListener {

    private final ChatCaseVoiceReviewsAdapter adapter;
    private final CaseVoiceReviewsBean.DataEntity entity;

    public CaseVoiceMediaListener(ChatCaseVoiceReviewsAdapter adapter, CaseVoiceReviewsBean.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onPlayCompleted() {
        adapter.resetPlayState(entity);
    }
}
