/*
 * Renders one project card on the order payment page. It observes the activity-scoped order detail
 * and fills in the image, name, struck-through order amount, pay amount, reduction and discount
 * amount. OrderPayProjectInfoFragment hosts it inside its panel when orderType is 3.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;

/**
 * 【订单支付】页面 子fragment 展示待支付的项目信息
 */
public class OrderPayProjectItemFragment extends BaseFragment {
    @BindView(R.id.iv_item_fans_project_image)
    ImageView ivItemFansProjectImage;
    @BindView(R.id.tv_item_fans_project_name)
    TextView tvItemFansProjectName;
    @BindView(R.id.tv_item_fans_project_order_amount)
    TextView tvItemFansProjectOrderAmount;
    @BindView(R.id.tv_item_fans_project_pay_amount)
    TextView tvItemFansProjectPayAmount;
    @BindView(R.id.tv_item_fans_project_reduce)
    TextView tvItemFansProjectReduce;
    @BindView(R.id.tv_item_fans_project_discount_amount)
    TextView tvItemFansProjectDiscountAmount;
    @BindView(R.id.ll_item_fans_project_panel)
    LinearLayout llItemFansProjectPanel;
    @BindView(R.id.tv_item_fans_project_pay_amount_title)
    TextView tvItemFansProjectPayAmountTitle;


    /**
     * Obtained with the activity as scope, so it shares the order detail with the parent fragment.
     */
    OrderPayViewModel orderPayViewModel;

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initData() {
        orderPayViewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);
        orderPayViewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // Expects a non-null detail with non-null data, since both are dereferenced
                // directly here.
                OrderDetailBean.DataBean projectItemBean = orderDetailBean.data;
                // Loads chargeImg with rounded corners, passing 6f as the corner value.
                BaseImageUtil.loadRoundImage(getActivity(), ivItemFansProjectImage, projectItemBean.chargeImg,
                        6f);
                tvItemFansProjectName.setText(projectItemBean.projectName);
                tvItemFansProjectOrderAmount.setText("¥" + projectItemBean.orderAmount);
                // setFlags replaces all paint flags with strike-through only, which is why
                // anti-aliasing is switched back on in the next line.
                tvItemFansProjectOrderAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvItemFansProjectOrderAmount.getPaint().setAntiAlias(true);//抗锯齿
                tvItemFansProjectPayAmount.setText("¥" + projectItemBean.payAmount);
                // For example, a reduce of 20 shows "立减¥20".
                tvItemFansProjectReduce.setText("立减¥" + projectItemBean.reduce);
                tvItemFansProjectDiscountAmount.setText("¥" + projectItemBean.discountAmount);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Uses the list-item layout, because this fragment is shown as one panel row.
        return R.layout.item_project_in_pay_list;
    }

    @Override
    protected void initViews(View view) {

    }

}
