/*
 * Upload callback for the bills screen. A successful upload hands its result, cast to a raw List,
 * to the activity's submitEvidence; a failure passes this callback to UploadCallbackHelper.onFail.
 */
package com.evvalia.user.pages.cases.page;

import com.evvalia.commonwidget.upload.UploadCallbackHelper;
import com.evvalia.commonwidget.upload.UploadFileUtil;

import java.util.List;

public final class BillsUploadCallback implements UploadFileUtil.OnCallBack {

    private final ContributionAddBillsActivity activity;

    public BillsUploadCallback(ContributionAddBillsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
        UploadCallbackHelper.onFail(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        // A payload that is not a List throws ClassCastException here, before submitEvidence is
        // reached.
        activity.submitEvidence((List) obj);
    }
}
