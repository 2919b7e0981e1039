package com.evvalia.user.pages.cases.page.fragments;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.LoadingDialog;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

/**
 * Handles a successful update. It returns RESULT_OK with status 1, so the caller can tell a
 * save from a delete (status 2), then closes the screen.
 */
class CaseOneDayBeforeReeditSaveObserver extends BaseObserver<BaseBean> {

    final CaseOneDayBeforeReeditFragment fragment;

    final LoadingDialog dialog;

    CaseOneDayBeforeReeditSaveObserver(CaseOneDayBeforeReeditFragment fragment, LoadingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    protected void onSuccess(@NotNull BaseBean baseBean) {
        // The result has to be set before finish() for the caller to receive it.
        fragment.requireActivity().setResult(Activity.RESULT_OK, (new Intent()).putExtra("status", 1));
        ToastUtils.show("保存成功");
        dialog.dismiss();
        fragment.requireActivity().finish();
    }
}
