/*
 * Upload callback that keeps an EditAddCertificationBean and a LoadingDialog from construction
 * until the upload ends. On success it calls uploadAfterPics with both and the result cast to a
 * raw List. A failure passes this callback to UploadCallbackHelper.onFail.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class ContributionEditUploadCallback implements UploadFileUtil.OnCallBack {

    private final ContributionEditActivity activity;
    private final EditAddCertificationBean bean;
    /**
     * The same LoadingDialog instance given at construction, handed on so the activity can act on
     * it once the upload returns.
     */
    private final LoadingDialog dialog;

    public ContributionEditUploadCallback(ContributionEditActivity activity, EditAddCertificationBean bean, LoadingDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onFail() {
        UploadCallbackHelper.onFail(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        activity.uploadAfterPics(bean, dialog, (List) obj);
    }
}
