/*
 * Shows the doctor's and the fan's remarks of an order, each with its time, taken from the order
 * detail LiveData of the activity-scoped OrderPayViewModel. initData subscribes, and each update
 * with data writes both remarks and then sets visibility. The whole remark block hides when both
 * contents are empty; otherwise each remark row shows only if its own content is non-empty.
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
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;

/**
 * 备注 Fragment
 */
public class OrderRemarkFragment extends BaseFragment {

    @BindView(R.id.tv_order_remark_doctor)
    TextView tvOrderRemarkDoctor;
    @BindView(R.id.tv_order_remark_doctor_time)
    TextView tvOrderRemarkDoctorTime;
    @BindView(R.id.tv_order_remark_fans)
    TextView tvOrderRemarkFans;
    @BindView(R.id.tv_order_remark_fans_time)
    TextView tvOrderRemarkFansTime;
    @BindView(R.id.rl_order_remark)
    RelativeLayout rlOrderRemark;

    @BindView(R.id.ll_order_remark_doctor)
    LinearLayout llOrderRemarkDoctor;
    @BindView(R.id.ll_order_remark_fans)
    LinearLayout llOrderRemarkFans;

    OrderPayViewModel payViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_remark;
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initViews(View rootView) {

    }

    @Override
    protected void initData() {
        // Getting the view model through the activity shares one instance with the activity's
        // other fragments, such as OrderPortraitFragment, so both render the same order detail.
        payViewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);
        payViewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean data) {
                // Beyond data and data.data, this branch reads docRemark and fansRemark directly,
                // so an update reaching it is expected to carry both remark objects.
                if (data != null && data.data != null) {
                    tvOrderRemarkDoctor.setText(data.data.docRemark.remarkContent);
                    tvOrderRemarkDoctorTime.setText(data.data.docRemark.remarkTime);
                    tvOrderRemarkFans.setText(data.data.fansRemark.remarkContent);
                    tvOrderRemarkFansTime.setText(data.data.fansRemark.remarkTime);
                    // TextUtils.isEmpty treats null and an empty string alike; for example, a
                    // doctor remark with text and an empty fan remark show the block with only the
                    // doctor row visible.
                    if (TextUtils.isEmpty(data.data.docRemark.remarkContent) && TextUtils.isEmpty(data.data.fansRemark.remarkContent)) {
                        rlOrderRemark.setVisibility(View.GONE);
                    } else {
                        rlOrderRemark.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(data.data.docRemark.remarkContent)) {
                            llOrderRemarkDoctor.setVisibility(View.GONE);
                        } else {
                            llOrderRemarkDoctor.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(data.data.fansRemark.remarkContent)) {
                            llOrderRemarkFans.setVisibility(View.GONE);
                        } else {
                            llOrderRemarkFans.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }
}
