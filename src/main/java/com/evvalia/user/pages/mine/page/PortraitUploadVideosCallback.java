package com.evvalia.user.pages.mine.page;

import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

/**
 * Keeps the already uploaded pictures given at construction and passes them to submitImages
 * together with the video upload result, which is cast to List.
 */
public final class PortraitUploadVideosCallback implements UploadFileUtil.OnCallBack {
    private final PortraitUploadImageActivity activity;
    private final List pictures;

    public PortraitUploadVideosCallback(PortraitUploadImageActivity portraitUploadImageActivity, List pictures) {
        this.activity = portraitUploadImageActivity;
        this.pictures = pictures;
    }

    @Override
    public final void onSuccess(Object result) {
        this.activity.submitImages(this.pictures, (List) result);
    }

    @Override
    public void onFailure() {
        UploadCallbackHelper.onFailure(this);
    }
}
