/*
 * Fills a brief goods-order card: status title and subtitle, receiver address, the first product,
 * the price breakdown and the amount paid, all from the GoodsOrderDetailBean that GoodsViewModel
 * publishes. The view model is taken from the host activity, so this fragment only observes, and
 * whoever loads orderDetail in that activity drives what it shows. When the order still shows
 * payment, a countdown to two hours after creation replaces the subtitle; otherwise any earlier
 * timer is cancelled.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.evvalia.api.bean.user.order.GoodsOrderDetailBean;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.LifeCountdownTimer;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.TextDecorator;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.GoodsViewModel;

import java.util.List;

/**
 * @ Description: 商品订单简要信息
 */
public class GoodsOrderBriefFragment extends BaseFragment {

    @BindView(R.id.tv_fans_detail_title)
    TextView tvFansDetailTitle;
    @BindView(R.id.tv_fans_detail_sub_title)
    TextView tvFansDetailSubTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.ll_address_panel)
    RoundedLinearLayout llAddressPanel;
    @BindView(R.id.iv_item_fans_goods_image)
    ImageView ivItemFansGoodsImage;
    @BindView(R.id.tv_item_fans_goods_name)
    TextView tvItemFansGoodsName;
    @BindView(R.id.ntv_unit_price)
    NumberTextView ntvUnitPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_goods_panel)
    RoundedLinearLayout llGoodsPanel;
    @BindView(R.id.tv_goods_total_amount)
    TextView tvGoodsTotalAmount;
    @BindView(R.id.tv_goods_discount_amount)
    TextView tvGoodsDiscountAmount;
    @BindView(R.id.tv_goods_postage)
    TextView tvGoodsPostage;
    @BindView(R.id.ntv_pay_amount)
    NumberTextView ntvPayAmount;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.rl_discount)
    RelativeLayout rlDiscount;
    @BindView(R.id.tv_use_balance)
    TextView tvUseBalance;

    /**
     * Argument key for the order number; it holds the same text as the key in
     * OrderPaySuccessActivity.
     */
    public static final String ORDER_NO_KEY = "order_no";

    String orderNo;
    GoodsViewModel viewModel;

    /**
     * 倒计时
     */
    private LifeCountdownTimer countdownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_order_brief;
    }

    @Override
    protected void initEvents() {
        // Reads orderNo from this.arguments, a field inherited from BaseFragment; without
        // arguments orderNo stays null.
        Bundle bundle = this.arguments;
        if (bundle != null) {
            orderNo = bundle.getString(ORDER_NO_KEY);
        }
    }

    @Override
    protected void initData() {
        // Scoping to the activity means this fragment shares one GoodsViewModel, and one
        // orderDetail, with the activity and any sibling fragment.
        viewModel = ViewModelProviders.of(getActivity()).get(GoodsViewModel.class);
        viewModel.orderDetail.observe(this, new BaseViewModelObserver<GoodsOrderDetailBean>() {

            @Override
            public void onChanged(GoodsOrderDetailBean orderDetailBean) {
                // Only data is null-checked here; the address and product blocks are each skipped
                // separately when missing, and a skipped block leaves its views with their earlier
                // text.
                GoodsOrderDetailBean.DataBean data = orderDetailBean.data;
                if (data != null) {
                    ViewUtils.setText(tvFansDetailTitle, data.statusDesc);
                    ViewUtils.setText(tvFansDetailSubTitle, orderDetailBean.data.description);
                    GoodsOrderDetailBean.DataBean.ReceiveAddressBean receiveAddress = orderDetailBean.data.receiveAddress;
                    if (receiveAddress != null) {
                        ViewUtils.setText(tvAddress, receiveAddress.region);
                        ViewUtils.setText(tvAddressDetail, orderDetailBean.data.receiveAddress.detail);
                        // The receiver's name and phone are joined with two spaces into one line.
                        ViewUtils.setText(tvReceiver, orderDetailBean.data.receiveAddress.name + "  " + orderDetailBean.data.receiveAddress.phone);
                    }
                    List<GoodsOrderDetailBean.DataBean.ProductsBean> products = orderDetailBean.data.products;
                    // Only the first product is shown. The whole price breakdown and paid amount
                    // sit inside this check, so an order with no products keeps the previous
                    // amounts.
                    if (products != null && products.size() > 0) {
                        BaseImageUtil.loadImage(ivItemFansGoodsImage, orderDetailBean.data.products.get(0).goodsImg);
                        ViewUtils.setText(tvItemFansGoodsName, orderDetailBean.data.products.get(0).goodsName);
                        ViewUtils.setText(ntvUnitPrice, "¥" + orderDetailBean.data.products.get(0).goodsPrice);
                        ViewUtils.setText(tvNumber, "×" + orderDetailBean.data.products.get(0).quantity);
                        String price = "¥ " + orderDetailBean.data.products.get(0).goodsPrice;
                        // The price is written again through TextDecorator with a space after the
                        // yuan sign, and only that sign is shrunk to 12dp.
                        TextDecorator.decorate(ntvUnitPrice, price)
                                .setTextSize(ViewUtils.dp2px(12.0F), "¥")
                                .build();
                        //商品总价
                        ViewUtils.setText(tvGoodsTotalAmount, "¥" + FormatUtils.formatPrice(orderDetailBean.data.goodsTotalAmount));

                        //优惠金额
                        if (orderDetailBean.data.discountAmount > 0) {
                            // The discount row is shown only for a positive discount; zero or a
                            // negative value hides the whole row.
                            rlDiscount.setVisibility(View.VISIBLE);
                            ViewUtils.setText(tvGoodsDiscountAmount, "- ¥" + FormatUtils.formatPrice(orderDetailBean.data.discountAmount));
                        } else {
                            rlDiscount.setVisibility(View.GONE);
                        }
                        //余额支付
                        if (orderDetailBean.data.useBalanceAmount > 0) {
                            // The balance note appears only when part of the payment came from
                            // balance, and the amount is wrapped in the note's fixed text.
                            tvUseBalance.setVisibility(View.VISIBLE);
                            ViewUtils.setText(tvUseBalance, "(含余额支付¥" + FormatUtils.formatPrice(orderDetailBean.data.useBalanceAmount) + ")");
                        } else {
                            tvUseBalance.setVisibility(View.GONE);
                        }
                        //邮费
                        if (orderDetailBean.data.postage > 0) {
                            // Positive postage is shown as an added amount; zero or less shows a
                            // fixed label in place of an amount.
                            ViewUtils.setText(tvGoodsPostage, "+ ¥" + FormatUtils.formatPrice(orderDetailBean.data.postage));
                        } else {
                            ViewUtils.setText(tvGoodsPostage, "包邮");
                        }
                        //实际支付金额
                        String amount = "¥ " + FormatUtils.formatPriceTwoDecimals(orderDetailBean.data.realPayAmount);
                        // The yuan sign and the last three characters are set to 15dp. For
                        // example, if the pay amount formats as "12.50", amount is "¥ 12.50" with
                        // length 7, so the range 4 to 7 covers ".50".
                        TextDecorator.decorate(ntvPayAmount, amount)
                                .setTextSize(ViewUtils.dp2px(15.0F), "¥")
                                .setTextSizeRange(ViewUtils.dp2px(15.0F), amount.length() - 3, amount.length())
                                .build();
                    }
                    //判断是否需要显示支付倒计时
                    if (orderDetailBean.data.isShowPay) {
                        showPayCountdown(orderDetailBean);
                    } else if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * 显示待支付倒计时
     */
    private void showPayCountdown(GoodsOrderDetailBean orderDetailBean) {
        // Turns the subtitle white and cancels any earlier timer before a new one is built, so
        // repeated detail updates leave at most one timer writing the subtitle.
        GoodsOrderDetailBean.DataBean data = orderDetailBean.data;
        tvFansDetailSubTitle.setTextColor(getResources().getColor(R.color.boxing_white));
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (data.isShowPay) {
            // The deadline is createTime plus 2 hours (7,200,000 ms). For an order created 30
            // minutes ago, 7,200,000 − 1,800,000 leaves 5,400,000 ms, or 1h30m.
            long remainTime = FormatUtils.parseTimeMillis(data.createTime) + 2 * 60 * 60 * 1000 - System.currentTimeMillis();
            countdownTimer = new LifeCountdownTimer(getActivity(), 1000, remainTime) {
                @Override
                protected void onTick(long millisUntilFinished) {
                    // data is the bean captured when this countdown was built, so each tick
                    // follows that bean's isShowPay rather than a later update.
                    if (data.isShowPay) {
                        showRemaining("内完成付款哦～", millisUntilFinished);
                    } else {
                        ViewUtils.setText(tvFansDetailSubTitle, orderDetailBean.data.description);
                    }
                }

                @Override
                public void onFinish() {
                    // When the span runs out, the subtitle shows the timed-out text in place of
                    // the countdown.
                    tvFansDetailSubTitle.setText("已超时");
                }

                private void showRemaining(String hint, long millisUntilFinished) {
                    // The subtitle is built by placing the formatted remaining time between a
                    // fixed prefix and the given hint.
                    tvFansDetailSubTitle.setText("请在" + FormatUtils.formatCountdown(millisUntilFinished) + hint);
                }
            };
        }
    }
}
