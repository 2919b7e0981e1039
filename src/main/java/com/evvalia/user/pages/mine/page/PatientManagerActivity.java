/*
 * Lists the user's patients and lets them open, delete or add one, with the list capped at three
 * for adding. initData prepares a non-scrolling RecyclerView and its adapter, and initViews wires
 * the item and delete clicks to that adapter. onResume reloads the list from the server each time
 * the screen comes back. The loaded flag and the adapter's size decide, through getAddPatientTip,
 * whether the add button looks disabled and what reason a blocked tap shows.
 */
package com.evvalia.user.pages.mine.page;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.mine.PatientMangerBean;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.commonwidget.util.StateViewUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.mine.adapter.PatientMangerAdapter;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class PatientManagerActivity extends BaseActivity {

    @BindView(R.id.rv_patient_manager_rv)
    RecyclerView rvPatientManagerRv;
    @BindView(R.id.stv_patient_manager_add_patient)
    SuperTextView stvAddPatient;
    private PatientMangerAdapter adapter;
    /**
     * Stays false until the first list response succeeds, and while it is false, adding is
     * blocked.
     */
    private boolean loaded = false;


    /**
     * Returns why adding is blocked, or an empty string when it is allowed, and updates the add
     * button's disabled style as a side effect. For example, once loaded with 3 patients it
     * returns the limit message and disables the button. Once loaded with 2 patients it returns ""
     * and enables the button.
     */
    private String getAddPatientTip() {
        String string = "";
        if (!loaded) {
            string = "正在加载中，请耐心等待";
        } else if (adapter.getData().size() >= 3) {
            string = "您添加的就诊人已达上限，若要继续添加请先删除";
        }
        ViewUtils.setDisabledStyle(stvAddPatient, !TextUtils.isEmpty(string));
        return string;
    }

    /**
     * Replaces the whole adapter list with the server's list. Failures are left to BaseObserver
     * and leave loaded and the adapter unchanged.
     */
    private void loadPatients() {
        FansRequestUtil.getInstance().getPatientList()
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<PatientMangerBean>() {
                    @Override
                    protected void onSuccess(@NotNull PatientMangerBean patientMangerBean) {
                        loaded = true;
                        // An empty or null list still resets the adapter to a new empty list, so
                        // stale rows and the count used by the limit check are cleared.
                        if (!ArrayUtils.isEmpty(patientMangerBean.data)) {
                            adapter.setNewData(patientMangerBean.data);
                            StateViewUtils.showContent(rvPatientManagerRv);
                            // Called only for its effect on the add button's style; the returned
                            // tip is ignored.
                            getAddPatientTip();
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            getAddPatientTip();
                            StateViewUtils.showEmpty(rvPatientManagerRv, R.drawable.ic_empty_list_case_patient, "还没有就诊人呢…快去添加吧");
                        }
                    }
                });
    }


    @OnClick(R.id.stv_patient_manager_add_patient)
    public void onClick() {
        // The limit and loading state are checked again at tap time instead of relying on the
        // button's style.
        String tips = getAddPatientTip();
        if (!TextUtils.isEmpty(tips)) {
            ToastUtils.showShort(tips);
            return;
        }
        // The first patient with relation 1 is passed to the add screen, or null if there is none.
        PatientBean.DataBean selfPatient = null;
        for (PatientBean.DataBean person : adapter.getData()) {
            if (person.relation == 1) {
                selfPatient = person;
                break;
            }
        }
        Navigation.getInstance().getRouter()
                .openAddPatient(this, selfPatient);
    }

    @Override
    protected void initViews() {
        // initViews uses the adapter created in initData, so initData must have run first. The
        // confirmation dialog wraps the delete of the position reported by the tap.
        adapter.setOnDeleteClickListener(position -> {
            DialogUtils.showConfirmDialog(this, "您确定要删除该就诊人？", "", s -> {
                deletePatientAt(position);
                DialogUtils.dismiss();
            });
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Opens the detail screen for the tapped patient, and onResume refreshes the list when
            // this screen returns.
            Navigation.getInstance().getRouter().openPatient(this, adapter.getItem(position));
        });
    }

    /**
     * A patient with relation 1 is skipped, with no request sent and no message shown.
     */
    private void deletePatientAt(int position) {
        PatientBean.DataBean patient = adapter.getData().get(position);
        if (patient.relation == 1) {
            return;
        }
        // The list is reloaded after both success and failure, so it reflects the server's state
        // either way.
        FansRequestUtil.getInstance().deletePatient(patient.id)
                .compose(RxUtil.applySchedulers())
                .compose(bindToLifecycle())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        ToastUtils.showShort("删除成功");
                        loadPatients();
                    }

                    @Override
                    protected void showError(int errorCode, String errorMessage) {
                        super.showError(errorCode, errorMessage);
                        loadPatients();
                    }
                });
    }

    @Override
    protected void initData() {
        // The layout manager reports that it cannot scroll vertically, so the list itself does not
        // scroll.
        rvPatientManagerRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter must exist before initViews adds its listeners and before onResume loads
        // data into it.
        adapter = new PatientMangerAdapter(true);
        rvPatientManagerRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first, which is what makes the first load happen.
        loadPatients();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_manager;
    }

    @Override
    protected void initParams() {

    }
}
