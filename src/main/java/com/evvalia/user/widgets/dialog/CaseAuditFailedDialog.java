/*
 * Dialog that shows why a case contribution failed review, read from the view model's current
 * detail, and offers a re-edit action. Re-edit picks the editor activity by category, starts it
 * for a result through the fragment and then closes. onReeditResult reloads the detail on status 1
 * and finishes the host on status 2.
 */
package com.evvalia.user.widgets.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.evvalia.api.base.BasicFragment;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.user.databinding.DialogCaseAuditFailedBinding;
import com.evvalia.user.pages.cases.page.CaseOneDayReeditActivity;
import com.evvalia.user.pages.cases.page.ContributionReeditActivity;
import com.evvalia.user.pages.cases.viewmodel.CaseContributionDetailViewModel;

public class CaseAuditFailedDialog extends BaseBindingDialog<DialogCaseAuditFailedBinding> {

    private final BasicFragment fragment;
    private final CaseContributionDetailViewModel viewModel;

    public CaseAuditFailedDialog(@NonNull BasicFragment fragment, CaseContributionDetailViewModel viewModel) {
        super(fragment.getActivity());
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CaseContributionDetailBean.DataBean detail = viewModel.detail.getValue();
        // If no detail has been loaded yet, the content text stays empty.
        if (detail == null) return;

        getBinding().contentText.setText(detail.itemInfo.reason);

    }

    /**
     * Reloads the detail for the same case, item and fan ids; the intent is not read.
     */
    public void requestDetail(CaseContributionDetailBean.DataBean detail, Intent intent) {
        viewModel.loadDetail(detail.caseId, detail.itemInfo.itemId, detail.fansInfo.fansId);
    }

    @Override
    protected void initWindowParams(WindowManager.LayoutParams params) {
        applyDefaultWindowStyle();
    }

    public void onReeditClick(View v) {
        CaseContributionDetailBean.DataBean detail = viewModel.detail.getValue();
        if (detail == null) return;

        // Category 1 opens the one-day re-edit screen and any other category opens the
        // contribution re-edit screen; each receives the detail as the "bean" extra.
        if (detail.category == 1) {
            fragment.startForResult(CaseOneDayReeditActivity.class, new Intent().putExtra("bean", detail), new AuditFailedResultListener(this, detail));
        } else {
            fragment.startForResult(ContributionReeditActivity.class, new Intent().putExtra("bean", detail), new AuditFailedReturnListener(this, detail));
        }

        // Closes right after launching; the result arrives later through the listener, which was
        // given this dialog.
        dismiss();
    }

    public void onReeditResult(CaseContributionDetailBean.DataBean detail, Intent intent) {
        // A missing status reads as 0, which, like any value other than 1 or 2, does nothing.
        switch (intent.getIntExtra("status", 0)) {
            case 1: {
                viewModel.loadDetail(detail.caseId, detail.itemInfo.itemId, detail.fansInfo.fansId);
                break;
            }

            case 2: {
                getHostActivity().finish();
                break;
            }
        }

    }

}
