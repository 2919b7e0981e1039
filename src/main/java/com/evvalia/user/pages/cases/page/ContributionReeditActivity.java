/*
 * Re-edits an existing contribution by reusing ContributionEditActivity and supplying its hooks.
 * The form is prefilled from a serialized case detail, and the collected bean carries that case
 * id. Leaving asks for confirmation. A successful save reports RESULT_OK and moves on to the bills
 * screen.
 */
package com.evvalia.user.pages.cases.page;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CertificationResultIdBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.databinding.ActivityContributionEditBinding;
import com.evvalia.user.widgets.TwoButtonDialog;

public class ContributionReeditActivity extends ContributionEditActivity {

    private CaseContributionDetailBean.DataBean caseDetail;

    @Override
    protected void onSubmitSuccess(CertificationResultIdBean bean) {
        // Calls finishWithoutPrompt rather than finish, because the overridden finish would raise
        // the discard dialog after a save.
        ToastUtils.show("保存成功");
        setResult(Activity.RESULT_OK);
        startActivity(new Intent(getActivity(), ContributionAddBillsActivity.class)
                .putExtra("id", caseDetail.caseId)
                .putExtra("left", true)
                .putExtra("list", caseDetail.itemInfo == null ? null : caseDetail.itemInfo.certPics));
        finishWithoutPrompt();
    }

    @Override
    public void finish() {
        // Any call to finish now only shows a dialog. "继续" keeps the page open, and only "放弃"
        // really closes it.
        new TwoButtonDialog.Builder(this)
                .setTitle("确定放弃编辑？")
                .setContent("")
                .setConfirm("继续", null)
                .setCancel("放弃", (dialog, view) -> {
                    dialog.dismiss();
                    finishWithoutPrompt();
                })
                .build().show();
    }

    @Override
    protected void initParams() {
        caseDetail = (CaseContributionDetailBean.DataBean) getIntent().getSerializableExtra("bean");
    }

    @Override
    protected EditAddCertificationBean collectFormData() {
        EditAddCertificationBean bean = new EditAddCertificationBean();
        bean.caseId = caseDetail.caseId;
        bean.beforeDesc = getBinding().beforeDescText.getText().toString().trim();
        bean.todayDesc = getBinding().todayDescText.getText().toString().trim();
        bean.afterDesc = getBinding().afterDescText.getText().toString().trim();
        bean.beforePics = beforeAdapter.getAllImages();
        bean.afterPics = afterAdapter.getAllImages();
        return bean;
    }

    @Override
    protected void restoreDraft() {
        // The booking time is handed to the after-surgery adapter before the null check, so it
        // applies even when no item info exists.
        afterAdapter.setFilterTime(caseDetail.orderInfo.getBookDateMills());
        CaseContributionDetailBean.DataBean.ItemInfoBean itemInfo = caseDetail.itemInfo;
        if (itemInfo == null) {
            return;
        }
        // Empty saved descriptions do not overwrite what the layout already shows.
        if (!TextUtils.isEmpty(itemInfo.afterDesc)) {
            getBinding().afterDescText.setText(itemInfo.afterDesc);
        }
        if (!TextUtils.isEmpty(itemInfo.todayDesc)) {
            getBinding().todayDescText.setText(itemInfo.todayDesc);
        }
        if (!TextUtils.isEmpty(itemInfo.beforeDesc)) {
            getBinding().beforeDescText.setText(itemInfo.beforeDesc);
        }
        beforeAdapter.setNewData(itemInfo.beforePics);
        afterAdapter.setNewData(itemInfo.pics);
    }
}
