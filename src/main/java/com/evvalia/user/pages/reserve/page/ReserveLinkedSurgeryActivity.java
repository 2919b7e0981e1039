/*
 * Loads a doctor's profile, then decides which fragment fills the flChange container. If the
 * server returns linked surgeries, it shows them as a list; otherwise it shows a screen for
 * selecting one. initParams reads the DocHomePageReserveBean, initData prepares the flex-wrapped
 * project tag list, and initViews starts the detail load through DoctorDetailViewModel. Each
 * non-null detail that is emitted binds the header and then calls loadLinkedSurgeries, so the
 * surgery request always follows a detail result.
 */
package com.evvalia.user.pages.reserve.page;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.bean.user.reserve.ReserveLinkedSurgeryInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.ActivityReserveLinkedSurgeryBinding;
import com.evvalia.user.pages.home.adapter.FlowAdapter;
import com.evvalia.user.pages.home.viewmodel.DoctorDetailViewModel;
import com.evvalia.user.pages.reserve.page.fragments.ReserveLinkedSurgeryInfoFragment;
import com.evvalia.user.pages.reserve.page.fragments.ReserveLinkedSurgerySelectFragment;

import org.jetbrains.annotations.NotNull;

public class ReserveLinkedSurgeryActivity extends BaseBindingActivity<ActivityReserveLinkedSurgeryBinding> {

    public static final String DATA_INFO = "dataInfo";

    private DoctorDetailViewModel viewModel;
    private FlowAdapter flowAdapter;
    private DocHomePageReserveBean reserveInfo;
    private String doctorName;

    @Override
    protected void initViews() {
        viewModel = new ViewModelProvider(this).get(DoctorDetailViewModel.class);
        // reserveInfo must already be set by initParams, because its docId drives both the detail
        // request and the surgery request.
        viewModel.loadDoctorDetail(reserveInfo.docId);
        viewModel.getDoctorDetail().observe(this, bean -> {
            if (bean != null) {
                getBinding().setDataBean(bean.data);
                getBinding().executePendingBindings();
                BaseImageUtil.loadImage(this, getBinding().ivAvatar, bean.data.image);
                flowAdapter.setItems(bean.data.projects);
                doctorName = bean.data.name;
                // Because this call sits inside the observer, every new detail emission requests
                // the linked surgeries again and replaces the fragment again.
                loadLinkedSurgeries();
            }
        });

    }

    private void loadLinkedSurgeries() {
        FansRequestUtil.getApi().getLinkedSurgeryInfo(reserveInfo.docId).compose(RxUtil.applySchedulers()).compose(bindToLifecycle())
                .subscribe(new BaseObserver<ReserveLinkedSurgeryInfoBean>() {
                    @Override
                    protected void onSuccess(@NotNull ReserveLinkedSurgeryInfoBean bean) {
                        // The container gets a fragment whether the request returns data, returns
                        // no data or fails, because an empty list and an error both fall back to
                        // the select fragment.
                        if (ArrayUtils.isEmpty(bean.data)) {
                            showFragment(ReserveLinkedSurgerySelectFragment.newInstance(reserveInfo));
                        } else {
                            showFragment(ReserveLinkedSurgeryInfoFragment.newInstance(reserveInfo, bean.data));
                        }
                    }

                    @Override
                    protected void showError(int errorCode, String errorString) {
                        super.showError(errorCode, errorString);
                        showFragment(ReserveLinkedSurgerySelectFragment.newInstance(reserveInfo));
                    }
                });
    }

    @Override
    protected void initData() {
        getBinding().rvMajor.setLayoutManager(new FlexboxLayoutManager(this));
        flowAdapter = new FlowAdapter(this, null);
        getBinding().rvMajor.setAdapter(flowAdapter);
    }

    @Override
    protected void initParams() {
        reserveInfo = (DocHomePageReserveBean) getIntent().getSerializableExtra(DATA_INFO);
    }

    private void showFragment(Fragment fragment) {
        // replace removes the fragment shown before. commitAllowingStateLoss lets the swap happen
        // even if the response arrives after the activity's state was saved, but then the change
        // is not restored with that state.
        getSupportFragmentManager().beginTransaction().replace(
                getBinding().flChange.getId(),
                fragment
        ).commitAllowingStateLoss();
    }

}
