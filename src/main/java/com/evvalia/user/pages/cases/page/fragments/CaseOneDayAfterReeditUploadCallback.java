/*
 * Upload callback for the one-day-after re-edit screen: when the upload succeeds, the result
 * object is cast to a raw List and handed to the fragment's submitCase, together with the loading
 * dialog passed in at construction.
 */
package com.evvalia.user.pages.cases.page.fragments;

import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class CaseOneDayAfterReeditUploadCallback implements UploadFileUtil.OnCallBack {
    private final CaseOneDayAfterReeditFragment fragment;

    private final LoadingDialog dialog;

    public CaseOneDayAfterReeditUploadCallback(CaseOneDayAfterReeditFragment fragment, LoadingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess(Object object) {
        fragment.submitCase(dialog, (List) object);
    }
}
