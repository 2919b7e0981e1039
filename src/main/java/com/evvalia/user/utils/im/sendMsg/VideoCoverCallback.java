/*
 * Completes the video send: the cover upload's URL and the stored video URL go to
 * sendVideoMessage.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * Carries the uploaded video URL through the cover upload.
 */
public final class VideoCoverCallback implements UploadFileUtil.OnCallBack {

    private final VideoMsgSender sender;

    private final String videoUrl;

    public VideoCoverCallback(VideoMsgSender videoMsgSender, String videoUrl) {
        this.sender = videoMsgSender;
        this.videoUrl = videoUrl;
    }

    @Override
    public final void onSuccess(Object message) {
        // The payload must be a String URL; anything else throws ClassCastException here.
        sender.sendVideoMessage(videoUrl, (String) message);
    }

}
