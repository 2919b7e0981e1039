/*
 * Shows one patient passed in the launching intent and lets the user delete it after a
 * confirmation dialog. initParams reads the patient from the intent extra, and initViews sets a
 * data-bound layout with it, finishing at once if no patient was read. The delete button leads
 * through the dialog to a delete request, and on success that request returns RESULT_OK to the
 * caller.
 */
package com.evvalia.user.pages.mine.page;

import androidx.databinding.DataBindingUtil;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.LayoutPatientBinding;

import org.jetbrains.annotations.NotNull;

public class PatientActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller passes a serializable PatientBean.DataBean.
     */
    public static final String EXTRA_PATIENT_DATA = "patient_data";
    private PatientBean.DataBean patientData;


    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Only on success does it set result RESULT_OK so the caller knows the
     * patient is gone, then close. On failure the screen stays open.
     */
    private void deleteCurrentPatient() {
        // compose(bindToLifecycle()) ties the delete request to this activity's lifecycle. Errors
        // are left to BaseObserver.
        FansRequestUtil.getInstance().deletePatient(patientData.id)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showShort("删除成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    @Override
    protected void initViews() {
        // A missing extra leaves patientData null, and the screen closes before any content view
        // is set.
        if (patientData == null) {
            finish();
            return;
        }
        // The content view is set here through data binding with layout_patient, not through the
        // value getLayoutId returns.
        LayoutPatientBinding patientBinding = DataBindingUtil.setContentView(this, R.layout.layout_patient);
        patientBinding.setData(patientData);
        patientBinding.tvPatientDelete.setOnClickListener(v -> {
            // The callback starts the delete and dismisses the dialog at once, without waiting for
            // the request's result.
            DialogUtils.showConfirmDialog(this, "您确定要删除该就诊人？", "", s -> {
                deleteCurrentPatient();
                DialogUtils.dismiss();
            });
        });
    }

    @Override
    protected void initParams() {
        patientData = (PatientBean.DataBean) getIntent().getSerializableExtra(EXTRA_PATIENT_DATA);
    }

    @Override
    protected void initData() {

    }
}
