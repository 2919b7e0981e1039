/*
 * Shows the payment-success screen, keeping the order number from the launch intent for its two
 * buttons. One button opens the home page and the other opens that order's detail; both finish
 * this screen after navigating.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;

import com.evvalia.user.base.BaseBindingActivity;
import com.evvalia.user.databinding.ActivityGoodsPaySuccessBinding;
import com.evvalia.user.utils.Navigation;

public class GoodsPaySuccessActivity extends BaseBindingActivity<ActivityGoodsPaySuccessBinding> {

    /**
     * Intent extra key for the order number String passed in by the caller.
     */
    public static final String ORDER_NO = "order_no";

    private String orderNo;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initParams() {
        orderNo = getIntent().getStringExtra(ORDER_NO);
    }

    public void onHomeClick(View view) {
        Navigation.getInstance().getRouter().openHome(GoodsPaySuccessActivity.this, 0);
        finish();
    }

    public void onOrderClick(View view) {
        Navigation.getInstance().getRouter().openGoodsOrderDetail(GoodsPaySuccessActivity.this, orderNo);
        finish();
    }
}
