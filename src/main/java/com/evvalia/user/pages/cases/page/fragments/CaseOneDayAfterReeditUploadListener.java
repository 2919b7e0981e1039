package com.evvalia.user.pages.cases.page.fragments;

import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

/**
 * Upload result of the re-edited pictures: the uploaded list goes to submitCase together with the
 * loading dialog; a failure closes the dialog and is reported by UploadCallbackHelper.
 */
public final class CaseOneDayAfterReeditUploadListener implements UploadFileUtil.OnCallBack {
    private final CaseOneDayAfterReeditFragment fragment;

    private final LoadingDialog dialog;

    public CaseOneDayAfterReeditUploadListener(CaseOneDayAfterReeditFragment fragment, LoadingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFail() {
        dialog.dismiss();
        UploadCallbackHelper.onFail(this);
    }

    @Override
    public void onSuccess(Object object) {
        fragment.submitCase(dialog, (List) object);
    }
}
