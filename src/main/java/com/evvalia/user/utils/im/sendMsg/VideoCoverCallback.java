package com.evvalia.user.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * Carries the uploaded video URL through the cover upload. Despite its name, videoPath holds that
 * URL, not a local path.
 */
public final class VideoCoverCallback implements UploadFileUtil.OnCallBack {

    private final VideoMsgSender sender;

    private final String videoPath;

    public VideoCoverCallback(VideoMsgSender videoMsgSender, String videoPath) {
        this.sender = videoMsgSender;
        this.videoPath = videoPath;
    }

    @Override
    public final void onSuccess(Object message) {
        // message is the uploaded cover URL.
        sender.sendVideoMessage(videoPath, (String) message);
    }

}
