/*
 * Confirmation dialog for adding a patient. ButterKnife binds its two buttons to onClick: cancel
 * just closes the dialog, and OK runs the supplied Action first and then closes.
 */
package com.evvalia.user.widgets.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvalia.api.loginintecepter.action.Action;
import com.evvalia.commonwidget.dailog.BaseCommonDialog;
import com.evvalia.user.R;

public class AddPatientDialog extends BaseCommonDialog {

    private final Action action;

    public AddPatientDialog(@NonNull Activity activity, Action action) {
        super(activity);
        this.action = action;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_patient;
    }

    @Override
    protected void initView(Bundle bundle) {
        // The binding searches the dialog's decor view, so the layout must already be set when
        // this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_add_patient_cancel, R.id.tv_add_patient_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_patient_cancel:
                dismiss();
                break;

            case R.id.tv_add_patient_ok:
                // A null action makes OK behave the same as cancel.
                if (action != null) action.call();
                dismiss();
                break;
        }
    }
}
