/*
 * Upload callback for PersonalInfoActivity: a successful result is cast to String and passed to
 * saveAvatarImage, and a failure is handed to UploadCallbackHelper.onFailure with this callback.
 */
package com.evvalia.user.pages.mine.page;

import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

public final class PersonalInfoFileCallback implements UploadFileUtil.OnCallBack {
    private final PersonalInfoActivity activity;

    public PersonalInfoFileCallback(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the upload result is not a String.
        this.activity.saveAvatarImage((String) result);
    }

    @Override
    public void onFailure() {
        UploadCallbackHelper.onFailure(this);
    }
}
