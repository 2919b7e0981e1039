/*
 * Reports a successful delete of a case item back to the hosting activity. It shows a toast, sets
 * RESULT_OK with "status" 2 as the activity result, then finishes the activity.
 */
package com.evvalia.user.pages.cases.page.fragments;

import android.app.Activity;
import android.content.Intent;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.user.base.BaseObserver;

import org.jetbrains.annotations.NotNull;

class CaseOneDayBeforeReeditDeleteObserver extends BaseObserver<BaseBean> {

    final CaseOneDayBeforeReeditFragment fragment;

    CaseOneDayBeforeReeditDeleteObserver(CaseOneDayBeforeReeditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(@NotNull BaseBean baseBean) {
        ToastUtils.show("删除成功");
        // The result has to be set before finish() so that the calling activity receives it.
        fragment.requireActivity().setResult(Activity.RESULT_OK, (new Intent()).putExtra("status", 2));
        fragment.requireActivity().finish();
    }
}
