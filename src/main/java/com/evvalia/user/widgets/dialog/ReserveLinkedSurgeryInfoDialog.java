/*
 * Asks whether the user has already had surgical treatment and reports the answer through
 * OnSurgeryListener. Every one of the three buttons closes the dialog afterwards.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;

/**
 * 预约诊疗查询手术列表拦截对话框
 */
@Deprecated
public class ReserveLinkedSurgeryInfoDialog extends BaseCommonDialog {

    /**
     * Optional; when null, every button only closes the dialog.
     */
    private final OnSurgeryListener listener;

    public ReserveLinkedSurgeryInfoDialog(@NonNull Activity activity, OnSurgeryListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_reserve_surgery_cancel, R.id.tv_reserve_surgery_consult, R.id.tv_reserve_surgery_not_consult})
    public void onClick(View view) {
        // The cancel id has no case, so it falls through to the dismiss below with no callback.
        switch (view.getId()) {
            case R.id.tv_reserve_surgery_consult:
                if (this.listener != null) {
                    this.listener.onConsult();
                }
                break;
            case R.id.tv_reserve_surgery_not_consult:
                if (this.listener != null) {
                    this.listener.onNotConsult();
                }
                break;
        }
        this.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reserve_linked_surgery_info;
    }

    /**
     * 手术诊疗选择监听器
     */
    public interface OnSurgeryListener {
        /**
         * 已手术诊疗
         */
        void onConsult();

        /**
         * 未手术诊疗
         */
        void onNotConsult();
    }
}
