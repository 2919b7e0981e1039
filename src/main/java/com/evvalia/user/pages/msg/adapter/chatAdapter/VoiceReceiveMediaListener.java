/*
 * Relays MediaManager playback completion to ChatVoiceReceiveAdapter.stopPlaying, passing the
 * entity captured at construction so completion is reported for the message this listener was
 * created with.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.user.pages.msg.model.msgType.VoiceMsgBean;

public final class VoiceReceiveMediaListener implements MediaManager.OnMediaChangedListener {

    private final ChatVoiceReceiveAdapter adapter;
    private final VoiceMsgBean.DataEntity entity;

    public VoiceReceiveMediaListener(ChatVoiceReceiveAdapter adapter, VoiceMsgBean.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onPlayCompleted() {
        adapter.stopPlaying(entity);
    }
}
