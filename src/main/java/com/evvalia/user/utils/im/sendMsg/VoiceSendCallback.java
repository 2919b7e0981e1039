/*
 * Passes the voice upload's URL string to onVoiceUploaded; a non-String payload throws
 * ClassCastException.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil;

public final class VoiceSendCallback implements UploadFileUtil.OnCallBack {

    private final VoiceMsgSender sender;

    public VoiceSendCallback(VoiceMsgSender voiceMsgSender) {
        this.sender = voiceMsgSender;
    }

    @Override
    public final void onSuccess(Object message) {
        sender.onVoiceUploaded((String) message);
    }

}
