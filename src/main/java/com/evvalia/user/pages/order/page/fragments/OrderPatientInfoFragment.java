/*
 * Shows the patient name and phone of the order detail held in the activity-scoped
 * OrderPayViewModel. Each row is hidden when its data is missing, and the whole panel is hidden
 * when both are missing. The fragment only observes that shared detail and never requests it, so
 * it stays blank until the detail is loaded elsewhere in the activity.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;

public class OrderPatientInfoFragment extends BaseFragment{

    OrderPayViewModel orderPayViewModel;
    @BindView(R.id.tv_order_patient_name)
    TextView tvOrderPatientName;
    @BindView(R.id.tv_order_patient_telphone_format)
    TextView tvOrderPatientTelphoneFormat;
    @BindView(R.id.rv_order_patient)
    RelativeLayout rvOrderPatient;
    @BindView(R.id.ll_order_patient_title)
    LinearLayout llOrderPatientTitle;
    @BindView(R.id.ll_order_patient_name)
    LinearLayout llOrderPatientName;
    @BindView(R.id.ll_order_patient_phone)
    LinearLayout llOrderPatientPhone;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        // Same activity scope as OrderInfoFragment, so both fragments read the same detail.
        orderPayViewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);
        orderPayViewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // A null bean or null data leaves all views unchanged.
                if (orderDetailBean != null &&orderDetailBean.data !=null) {
                    ViewUtils.setTextAndVisibility(tvOrderPatientName, orderDetailBean.data.patientName,llOrderPatientName);
                    ViewUtils.setTextAndVisibility(tvOrderPatientTelphoneFormat, orderDetailBean.data.patientTelphoneFormat,llOrderPatientPhone);
                    // The whole panel is hidden only when both name and phone are null or empty;
                    // either one on its own keeps it visible.
                    if (TextUtils.isEmpty(orderDetailBean.data.patientName) && TextUtils.isEmpty(orderDetailBean.data.patientTelphoneFormat)) {
                        rvOrderPatient.setVisibility(View.GONE);
                    } else {
                        rvOrderPatient.setVisibility(View.VISIBLE);
                    }

                }
            }
        });
    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_patient_info;
    }

}
