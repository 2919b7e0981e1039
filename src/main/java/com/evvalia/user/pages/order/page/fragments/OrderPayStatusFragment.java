/*
 * Shows a payment result screen whose icon, status text and failure tips all depend on one boolean
 * read from the fragment's bundle under STATUS_KEY. initEvents copies that boolean into failed,
 * and initViews reads failed to pick the success or failure presentation, so the bundle must be
 * read before the views are set up for the failure case to appear.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;

public class OrderPayStatusFragment extends BaseFragment {

    public static final String STATUS_KEY = "status";

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_fail_tips)
    TextView tvFailTips;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    /**
     * Defaults to false, so a missing bundle or missing key gives the success presentation.
     */
    boolean failed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay_status;
    }

    @Override
    protected void initEvents() {
        Bundle bundle = this.bundle;
        if (bundle != null) {
            failed = bundle.getBoolean(STATUS_KEY, false);
        }
    }

    @Override
    protected void initViews(View rootView) {
        if (failed) {
            ivStatus.setImageResource(R.drawable.ic_pay_fail);
            tvStatus.setText("支付失败");
            tvFailTips.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setImageResource(R.drawable.ic_pay_success);
            tvStatus.setText("支付成功");
            tvFailTips.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }
}
