/*
 * Hands the batch upload's success payload, cast to a URL list, back to its ImageMsgSender.
 */
package com.evvalia.user.utils.im.sendMsg;

import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class ImageSendCallback implements UploadFileUtil.OnCallBack {

    private final ImageMsgSender sender;

    public ImageSendCallback(ImageMsgSender imageMsgSender) {
        this.sender = imageMsgSender;
    }

    @Override
    public final void onSuccess(Object message) {
        // A list holding non-strings only fails inside onImagesUploaded's loop.
        sender.onImagesUploaded((List<String>) message);
    }

}
