/*
 * Offers to cancel or to open PatientManagerActivity; either choice closes the dialog, and the
 * manager choice starts the activity first.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.PatientManagerActivity;

public class PatientMaxDialog extends BaseCommonDialog {

    public PatientMaxDialog(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_patient_max;
    }

    @OnClick({R.id.tv_patient_max_cancel, R.id.tv_patient_max_go_manager})
    public void onClick(View view) {
        // Ids other than the two bound ones fall to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_patient_max_cancel:
                dismiss();
                break;
            case R.id.tv_patient_max_go_manager:
                activity.startActivity(new Intent(activity, PatientManagerActivity.class));
                dismiss();
                break;
            default:
                break;
        }
    }
}
