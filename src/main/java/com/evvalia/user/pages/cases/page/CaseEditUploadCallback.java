/*
 * Upload callback that holds an EditAddCaseBean from construction until the upload finishes. On
 * success it calls uploadImages with that bean and the result cast to a raw List. A failure passes
 * this callback to UploadCallbackHelper.onFail.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class CaseEditUploadCallback implements UploadFileUtil.OnCallBack {
    private final CaseEditActivity activity;
    private final EditAddCaseBean bean;

    public CaseEditUploadCallback(CaseEditActivity activity, EditAddCaseBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onFail() {
        UploadCallbackHelper.onFail(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        activity.uploadImages(bean, (List) obj);
    }
}
