/*
 * Upload callback that keeps an EditAddCertificationBean, a caller-supplied raw List and a
 * LoadingDialog until the upload ends. On success it calls submitCertification with those three
 * plus the uploaded result cast to a raw List. A failure passes this callback to
 * UploadCallbackHelper.onFail.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class ContributionEditUploadListCallback implements UploadFileUtil.OnCallBack {
    private final ContributionEditActivity activity;
    private final EditAddCertificationBean bean;
    /**
     * Stored and passed on as given; this class neither reads it nor copies it.
     */
    private final List list;
    private final LoadingDialog dialog;

    public ContributionEditUploadListCallback(ContributionEditActivity activity, EditAddCertificationBean bean, List list, LoadingDialog dialog) {
        this.activity = activity;
        this.bean = bean;
        this.list = list;
        this.dialog = dialog;
    }

    @Override
    public void onFail() {
        UploadCallbackHelper.onFail(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        activity.submitCertification(bean, list, dialog, (List) obj);
    }
}
