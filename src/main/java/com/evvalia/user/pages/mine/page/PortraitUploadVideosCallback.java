package com.evvalia.user.pages.mine.page;

import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

/**
 * Keeps the list given at construction and passes it to submitImages together with the upload
 * result, which is cast to List.
 */
public final class PortraitUploadVideosCallback implements UploadFileUtil.OnCallBack {
    private final PortraitUploadImageActivity activity;
    private final List images;

    public PortraitUploadVideosCallback(PortraitUploadImageActivity portraitUploadImageActivity, List list) {
        this.activity = portraitUploadImageActivity;
        this.images = list;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.activity.submitImages(this.images, (List) obj);
    }

    @Override
    public void onFailure() {
        UploadCallbackHelper.onFailure(this);
    }
}
