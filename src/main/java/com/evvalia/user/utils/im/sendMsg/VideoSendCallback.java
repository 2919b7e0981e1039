/*
 * Passes the video upload's URL to onVideoUploaded, which starts the cover upload.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil;

public final class VideoSendCallback implements UploadFileUtil.OnCallBack {

    private final VideoMsgSender sender;

    public VideoSendCallback(VideoMsgSender videoMsgSender) {
        this.sender = videoMsgSender;
    }

    @Override
    public final void onSuccess(Object message) {
        // A non-String payload throws ClassCastException.
        sender.onVideoUploaded((String) message);
    }

}
