/*
 * Lets the user pick a patient and return it to the caller, or go on to add one. initData creates
 * the adapter, and initViews makes a tapped row finish with that patient. onResume reloads the
 * list each time the screen comes back. dataLoaded and the list size feed updateAddPatientState,
 * which tints the add button and tells onClick whether adding is allowed.
 */
package com.evvalia.user.pages.mine.page;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalia.api.bean.user.mine.PatientMangerBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.PatientMangerAdapter;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.widgets.dialog.PatientMaxDialog;

import org.jetbrains.annotations.NotNull;

public class SelectPatientActivity extends BaseActivity {
    /**
     * Intent extra key under which the chosen patient is returned with RESULT_OK.
     */
    public static final String EXTRA_PATIENT_DATA = "patient_data";

    private PatientMangerAdapter adapter;
    /**
     * Set true by the first successful response and never reset, even while later reloads are in
     * flight.
     */
    private boolean dataLoaded = false;
    @BindView(R.id.rv_select_patient_rv)
    RecyclerView rvSelectPatientRv;
    @BindView(R.id.tv_select_patient_add_patient)
    TextView tvAddPatient;
    @BindView(R.id.ll_select_patient_add_patient)
    LinearLayout llAddPatient;

    @Override
    protected void initParams() {
    }

    /**
     * Returns 0 when adding is allowed, 1 before the list has loaded and 2 at three or more
     * patients. For example, 3 loaded patients give 2 and the faded color, while 2 patients give 0
     * and the full main color.
     */
    private int updateAddPatientState() {
        int canCreate;
        int color;
        if (!dataLoaded) {
            canCreate = 1;
            color = R.color.color_main_40;
        } else if (adapter.getData().size() >= 3) {
            canCreate = 2;
            color = R.color.color_main_40;
        } else {
            canCreate = 0;
            color = R.color.color_main;
        }
        tvAddPatient.setTextColor(ContextCompat.getColor(this, color));
        return canCreate;
    }


    private void loadPatients() {
        // The empty state and add button are shown first and only replaced once a non-empty list
        // arrives, so an empty or failed response leaves this placeholder visible.
        StateViewUtils.showEmpty((View) rvSelectPatientRv.getParent(),R.drawable.ic_empty_list_case_patient,
                "暂无就诊人\n点击下方按钮添加就诊人");
        llAddPatient.setVisibility(View.VISIBLE);

        FansRequestUtil.getInstance()
                .getPatientList()
                .compose(RxUtil.applySchedulers())
                .compose(this.bindToLifecycle())
                .subscribe(new BaseObserver<PatientMangerBean>() {
                    @Override
                    protected void onSuccess(@NotNull PatientMangerBean patientMangerBean) {
                        dataLoaded = true;
                        // A null body or empty data list skips the update, so the button tint is
                        // not recomputed here.
                        if (patientMangerBean != null && !ArrayUtils.isEmpty(patientMangerBean.data)) {
                            adapter.setNewData(patientMangerBean.data);

                            StateViewUtils.hideState((View) rvSelectPatientRv.getParent());

                            llAddPatient.setVisibility(View.GONE);
                            //判断是否需要增加就诊人的按钮颜色变灰色
                            updateAddPatientState();
                        }
                    }
                });
    }

    @Override
    protected void initViews() {
        // Relies on the adapter already created in initData. The tapped item goes into the result
        // intent before finishing.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATIENT_DATA, adapter.getItem(position)));
            finish();
        });
    }

    @Override
    protected void initData() {
        rvSelectPatientRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PatientMangerAdapter(false);
        rvSelectPatientRv.setAdapter(adapter);
    }

    @OnClick({R.id.ll_select_patient_add_patient, R.id.tv_select_patient_add_patient})
    public void onClick(View view) {
        // Recomputed at tap time so the decision reflects the latest load.
        int canCreate = updateAddPatientState();
        if (canCreate == 0) {//允许创建
            PatientBean.DataBean selectedUser = null;
            // Takes the first patient whose relation equals 1, or null if none matches, as the
            // preset for the add screen.
            for (PatientBean.DataBean bean : adapter.getData()){
                if (bean.relation == 1){
                    selectedUser = bean;
                    break;
                }
            }
            Navigation.getInstance().getRouter().openAddPatient(this, selectedUser);
        } else if (canCreate == 2) {//已有3个及以上不允许创建
            new PatientMaxDialog(this).show();
        } else {
            // Reached in state 1, while the list has not loaded yet.
            ToastUtils.show("正在加载中，请耐心等待");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_patient;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows a patient added on the add screen once the user returns.
        loadPatients();
    }
}
