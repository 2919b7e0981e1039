/*
 * Shows the details of one goods order and lets the user copy its number, cancel it, or go to the
 * call center for a refund. The order number comes from the fragment's bundle, while the displayed
 * detail comes from a GoodsViewModel shared through the host activity, so a loadOrderDetail call
 * made elsewhere also refreshes this screen. Cancelling sends a request and, on success, asks that
 * same view model to reload. The observer then redraws the rows and both buttons from the new
 * detail.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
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
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.GoodsViewModel;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.widgets.TwoButtonDialog;

import org.jetbrains.annotations.NotNull;

public class GoodsOrderInfoFragment extends BaseFragment {

    /**
     * Bundle key read in initEvents to fill orderNo, so callers must put the order number under
     * this key.
     */
    public static final String ORDER_NO = "order_no";

    @BindView(R.id.ll_order_title)
    LinearLayout llOrderTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_fans_item_order_copy)
    SuperTextView tvFansItemOrderCopy;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.tv_order_pay_channel)
    TextView tvOrderPayChannel;
    @BindView(R.id.ll_order_payment_channel)
    LinearLayout llOrderPaymentChannel;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.ll_order_pay_time)
    LinearLayout llOrderPayTime;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.ll_order_create_time)
    LinearLayout llOrderCreateTime;
    @BindView(R.id.tv_order_memo)
    TextView tvOrderMemo;
    @BindView(R.id.ll_order_memo)
    LinearLayout llOrderMemo;
    @BindView(R.id.ll_order_panel)
    RoundedLinearLayout llOrderPanel;
    @BindView(R.id.tv_fans_order_detail_cancel_btn)
    TextView tvFansOrderDetailCancelBtn;
    @BindView(R.id.ll_fans_order_detail_cancel)
    RoundedLinearLayout llFansOrderDetailCancel;
    @BindView(R.id.tv_fans_order_detail_refund_btn)
    TextView tvFansOrderDetailRefundBtn;
    @BindView(R.id.ll_fans_order_detail_refund)
    RoundedLinearLayout llFansOrderDetailRefund;

    /**
     * Obtained from the activity rather than this fragment, so the detail it holds is shared with
     * the activity and its other fragments.
     */
    GoodsViewModel viewModel;
    /**
     * Null until initEvents reads it from the bundle, and stays null when no bundle or key was
     * given. It is used for copy, cancel and refund regardless of what detail has been loaded.
     */
    String orderNo;

    private void cancelOrder() {
        // The request body carries only the order number, under the key orderNo.
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("orderNo", orderNo);
        FansRequestUtil.getInstance().cancelGoodsOrder(jsonObjectUtils).compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // Reloading instead of editing local state makes the observer in initData
                        // redraw every row and button from the server's new answer.
                        viewModel.loadOrderDetail(orderNo);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_order_info;
    }

    @Override
    protected void initViews(View mainView) {

    }

    @Override
    protected void initData() {
        // getActivity() must be non-null here, so this has to run while the fragment is attached.
        viewModel = ViewModelProviders.of(getActivity()).get(GoodsViewModel.class);
        // Each new detail, including the one loaded after a cancel, rewrites all five rows. Each
        // value is passed to the helper together with its text view and that row's container.
        viewModel.orderDetail.observe(this, new BaseViewModelObserver<GoodsOrderDetailBean>() {
            @Override
            public void onChanged(GoodsOrderDetailBean goodsOrderDetailBean) {
                ViewUtils.setTextOrHide(tvOrderNo, goodsOrderDetailBean.data.orderNo, llOrderNo);
                ViewUtils.setTextOrHide(tvOrderPayChannel, goodsOrderDetailBean.data.payChannelDesc, llOrderPaymentChannel);
                ViewUtils.setTextOrHide(tvOrderPayTime, goodsOrderDetailBean.data.payTime, llOrderPayTime);
                ViewUtils.setTextOrHide(tvOrderCreateTime, goodsOrderDetailBean.data.createTime, llOrderCreateTime);
                ViewUtils.setTextOrHide(tvOrderMemo, goodsOrderDetailBean.data.remark, llOrderMemo);

                // The buttons follow only the server flags. For example, btnCanCancel true and
                // btnCanRefund false leaves only the cancel panel visible.
                if (goodsOrderDetailBean.data.btnCanCancel) {
                    llFansOrderDetailCancel.setVisibility(View.VISIBLE);
                } else {
                    llFansOrderDetailCancel.setVisibility(View.GONE);
                }

                if (goodsOrderDetailBean.data.btnCanRefund) {
                    llFansOrderDetailRefund.setVisibility(View.VISIBLE);
                } else {
                    llFansOrderDetailRefund.setVisibility(View.GONE);
                }

            }
        });

    }

    @Override
    protected void initEvents() {
        Bundle bundle = this.bundle;
        if (bundle != null) {
            orderNo = bundle.getString(ORDER_NO);
        }
    }

    @OnClick({R.id.tv_fans_item_order_copy, R.id.ll_fans_order_detail_cancel, R.id.ll_fans_order_detail_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_fans_item_order_copy:
                // Copies the order number from the bundle, not the text shown in tvOrderNo.
                ClipboardUtils.copy(orderNo);
                break;
            case R.id.ll_fans_order_detail_cancel:
                // Cancelling goes through a confirm dialog. Only its confirm action dismisses it
                // and sends the request, and the cancel button is given no listener.
                new TwoButtonDialog.Builder(activity)
                        .setTitle("确定取消订单")
                        .setContent("")
                        .setConfirm("确定", (dialog, v) -> {
                            dialog.dismiss();
                            cancelOrder();
                        })
                        .setCancel("取消", null)
                        .build()
                        .show();
                break;
            case R.id.ll_fans_order_detail_refund:
                // No refund request is sent here. The order number and two fixed arguments are
                // handed to the call center helper.
                CallCenterUtils.openCallCenter(getActivity(), orderNo, "2", "2");
                break;
            default:
                break;
        }
    }
}
