/*
 * Shows one goods order, named by an order number from the launching intent, as a list of two
 * fragments above a bar of action buttons. initParams reads the number and initViews subscribes to
 * orderDetail on a GoodsViewModel scoped to the host activity. onResume asks the view model to
 * load the order, so the detail is fetched again each time the screen returns. Every emitted
 * detail rebuilds the fragment adapter and reruns bindOrderState, which caches the express and
 * payment values that the click handlers later read. Paying and confirming receipt both end by
 * reloading the detail, which redraws the buttons for the new order state.
 */
package com.evvalia.user.pages.order.page;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.GoodsOrderDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.multitypeview.FragmentData;
import com.evvalia.commonwidget.multitypeview.ItemBinderFactory;
import com.evvalia.commonwidget.multitypeview.MultiTypeAdapter;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.page.fragments.GoodsOrderBriefFragment;
import com.evvalia.user.pages.order.page.fragments.GoodsOrderInfoFragment;
import com.evvalia.user.pages.order.viewmodel.GoodsViewModel;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.widgets.PayView;
import com.evvalia.user.widgets.TwoButtonDialog;
import com.evvalia.user.widgets.EvvaliaActionBar;
import com.evvalia.user.widgets.dialog.PayDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GoodsOrderDetailActivity extends BaseActivity {
    public static final String EXTRA_ORDER_NO = "order_no";
    /**
     * Read from the intent extras. It stays null if the activity starts without extras or without
     * the key, and it is passed unchanged to every load, fragment and request.
     */
    String orderNo;

    GoodsViewModel viewModel;
    @BindView(R.id.rv_order_detail_home_page)
    MultiTypeView rvOrderDetailHomePage;
    private MultiTypeAdapter<Object> adapter;
    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tv_order_info_portrait_tip)
    TextView tvOrderInfoPortraitTip;
    @BindView(R.id.tv_fans_item_order_preview)
    SuperTextView tvFansItemOrderPreview;
    @BindView(R.id.tv_fans_item_order_remind)
    SuperTextView tvFansItemOrderRemind;
    @BindView(R.id.tv_fans_item_order_delivery)
    SuperTextView tvFansItemOrderDelivery;
    @BindView(R.id.tv_fans_item_order_confirm)
    SuperTextView tvFansItemOrderConfirm;
    @BindView(R.id.tv_fans_item_order_pay)
    SuperTextView tvFansItemOrderPay;
    @BindView(R.id.rl_order_detail_bottom_tab)
    HorizontalScrollView rlOrderDetailBottomTab;

    /**
     * Builds the adapter's items: a brief fragment first, then an info fragment. Each is given the
     * order number under "order_no".
     */
    private List<Object> buildFragments(GoodsOrderDetailBean fansBean) {
        List<Object> list = new ArrayList<>();
        list.add(new FragmentData(GoodsOrderBriefFragment.class).putString("order_no", orderNo));
        list.add(new FragmentData(GoodsOrderInfoFragment.class).putString("order_no", orderNo));

        return list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // Scoped to the host activity, so anything else that asks that activity for a
        // GoodsViewModel gets this same instance and its orderDetail.
        viewModel = ViewModelProviders.of(getHostActivity()).get(GoodsViewModel.class);
        viewModel.orderDetail.observe(this, new BaseViewModelObserver<GoodsOrderDetailBean>() {
            @Override
            public void onChanged(GoodsOrderDetailBean value) {
                initAdapter(value);
                bindOrderState(value);
            }
        });
    }


    /**
     * Cached from the latest detail by bindOrderState. The delivery and pay handlers read these
     * fields rather than the bean, so they act on whatever was loaded last.
     */
    String expressNo;
    String expressCompany;
    double payAmount;
    boolean hasBottomButtons;

    private void bindOrderState(GoodsOrderDetailBean bean) {
        // Reset first, so the bar shows only when at least one button becomes visible in this
        // pass.
        hasBottomButtons = false;
        // With a null bean or null data nothing inside runs. The tip, the buttons and the cached
        // values keep their previous state, and only the bar is hidden because the flag stays
        // false.
        if (bean != null && bean.data != null) {
            GoodsOrderDetailBean.DataBean data = bean.data;
            expressNo = data.expressNo;
            expressCompany = data.expressCompany;
            // The balance tip appears only for an order that can be paid and uses some wallet
            // balance. It states the balance used, then the amount still due.
            if (data.isShowPay && data.useBalanceAmount > 0) {
                tvOrderInfoPortraitTip.setVisibility(View.VISIBLE);
                tvOrderInfoPortraitTip.setText("已选择使用钱包余额支付¥" + FormatUtils.formatAmount(data.useBalanceAmount) + "，还需支付¥" + FormatUtils.formatAmount(data.payAmount));
            } else {
                tvOrderInfoPortraitTip.setVisibility(View.GONE);
            }
            if (data.isShowPay) {
                tvFansItemOrderPay.setVisibility(View.VISIBLE);
                hasBottomButtons = true;

                String t = "立即支付";
                t += "\n¥";
                t += FormatUtils.formatAmount(bean.data.payAmount);
                payAmount = bean.data.payAmount;
                // Only the amount part is shrunk to 12sp. The label is four characters, so the
                // line break sits at index 4 and "¥" at index 5. That makes start 5 and end 6 plus
                // the length of the formatted amount, and the label keeps the view's own size.
                int start = t.lastIndexOf("¥");
                int end = t.length();
                SpannableString s = new SpannableString(t);
                AbsoluteSizeSpan ssp = new AbsoluteSizeSpan(12, true);                //设置字体大小 true表示单位是sp
                s.setSpan(ssp, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvFansItemOrderPay.setText(s);
            } else {
                tvFansItemOrderPay.setVisibility(View.GONE);
            }
            if (data.isShowCustomerService) {
                tvFansItemOrderPreview.setVisibility(View.VISIBLE);
                hasBottomButtons = true;
            } else {
                tvFansItemOrderPreview.setVisibility(View.GONE);
            }
            if (data.isRemindShipping) {
                tvFansItemOrderRemind.setVisibility(View.VISIBLE);
                hasBottomButtons = true;
            } else {
                tvFansItemOrderRemind.setVisibility(View.GONE);
            }
            if (data.isShowLogistics) {
                tvFansItemOrderDelivery.setVisibility(View.VISIBLE);
                hasBottomButtons = true;
            } else {
                tvFansItemOrderDelivery.setVisibility(View.GONE);
            }
            if (data.btnCanComplete) {
                tvFansItemOrderConfirm.setVisibility(View.VISIBLE);
                hasBottomButtons = true;
            } else {
                tvFansItemOrderConfirm.setVisibility(View.GONE);
            }
        }
        if (hasBottomButtons) {
            rlOrderDetailBottomTab.setVisibility(View.VISIBLE);
        } else {
            rlOrderDetailBottomTab.setVisibility(View.GONE);
        }

    }


    private void initAdapter(GoodsOrderDetailBean bean) {
        // A new factory and adapter are created on every emission, replacing the previous adapter
        // instead of updating it.
        ItemBinderFactory f = new ItemBinderFactory(getSupportFragmentManager());
        adapter = new MultiTypeAdapter<>(buildFragments(bean), f);
        rvOrderDetailHomePage.setAdapter(adapter);
    }


    @Override
    protected void initParams() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                orderNo = bundle.getString(EXTRA_ORDER_NO);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Needs viewModel to be assigned in initViews before the first resume. The loaded detail
        // arrives through the orderDetail observer, not through this call.
        viewModel.loadOrderDetail(orderNo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_goods_order_detail;
    }

    @OnClick({R.id.tv_fans_item_order_preview, R.id.tv_fans_item_order_remind, R.id.tv_fans_item_order_delivery, R.id.tv_fans_item_order_confirm,
            R.id.tv_fans_item_order_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fans_item_order_preview:
                CallCenterUtils.startServiceForOrder(getHostActivity(), orderNo, "2", "1");
                break;
            case R.id.tv_fans_item_order_remind:
                new TwoButtonDialog.Builder(this).setTitle("提醒商家尽快发货").setContent("").setConfirm("确定", (dialog, v) -> {
                    dialog.dismiss();
                    ToastUtils.show("提醒发货成功");
                }).setCancel("取消", null).build().show();
                break;
            case R.id.tv_fans_item_order_delivery:
                // With no express number there is nothing to show on the delivery screen, so the
                // tap is ignored.
                if (TextUtils.isEmpty(expressNo)) {
                    return;
                }
                // The delivery screen gets the number and the company under the short keys "en"
                // and "ec".
                Bundle bundle = new Bundle();
                bundle.putString("en", expressNo);
                bundle.putString("ec", expressCompany);
                startActivityWithBundle(DeliveryDetailActivity.class, bundle);
                break;
            case R.id.tv_fans_item_order_confirm:
                confirmReceipts();
                break;
            case R.id.tv_fans_item_order_pay:
                // Charges the amount cached by the last bindOrderState for this order. A
                // successful payment reloads the detail so the buttons match the new state.
                new PayDialog(this, orderNo, payAmount, new PayView.OnPayListener() {
                    @Override
                    public void onFailure(String errMsg) {

                    }

                    @Override
                    public void onSuccess() {
                        // orderNo here is the activity field.
                        viewModel.loadOrderDetail(orderNo);
                    }
                }).show();
                break;
        }
    }

    private void confirmReceipts() {
        // Sends the order number under the key "orderNo".
        JsonObjectUtils params = JsonObjectUtils.newPut("orderNo", this.orderNo);
        // The detail is reloaded only when onSuccess delivers a result.
        FansRequestUtil.getApi().confirmReceipt(params).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean baseBean) {
                viewModel.loadOrderDetail(orderNo);
            }
        });
    }
}
