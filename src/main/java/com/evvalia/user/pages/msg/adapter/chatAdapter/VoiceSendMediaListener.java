/*
 * Created by ChatVoiceSendAdapter for each playSound call; on completion it calls stopPlaying with
 * the captured entity, which clears isPlay and refreshes the list so the row returns to its static
 * icon.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.audio.MediaManager;
import com.evvalia.user.pages.msg.model.msgType.VoiceMsgBean;

public final class VoiceSendMediaListener implements MediaManager.OnMediaChangedListener {

    private final ChatVoiceSendAdapter adapter;
    private final VoiceMsgBean.DataEntity entity;

    public VoiceSendMediaListener(ChatVoiceSendAdapter adapter, VoiceMsgBean.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public final void onPlayCompleted() {
        adapter.stopPlaying(entity);
    }
}
