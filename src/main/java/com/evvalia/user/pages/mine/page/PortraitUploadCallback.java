/*
 * Upload callback for PortraitUploadImageActivity: a successful result is cast to a raw List and
 * passed to uploadImages, and a failure is handed to UploadCallbackHelper.onFailure with this
 * callback.
 */
package com.evvalia.user.pages.mine.page;

import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class PortraitUploadCallback implements UploadFileUtil.OnCallBack {
    private final PortraitUploadImageActivity activity;

    public PortraitUploadCallback(PortraitUploadImageActivity portraitUploadImageActivity) {
        this.activity = portraitUploadImageActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The raw cast checks only that the result is a List, not the type of its elements.
        this.activity.uploadImages((List) result);
    }

    @Override
    public void onFailure() {
        UploadCallbackHelper.onFailure(this);
    }
}
