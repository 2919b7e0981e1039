/*
 * Shows the order number, payment channel and pay or confirm time of one order, and lets the user
 * cancel the order, contact the call center about it or copy its number. It reads its data from
 * the OrderPayViewModel it shares with the host activity, so it updates whenever an order detail
 * is loaded into that shared instance. The detail observer stores orderNo and orderType in fields,
 * and the click handlers and the cancel flow read them later. A click before the first detail
 * arrives passes a null order number. A successful cancel asks the shared view model to reload the
 * detail, which refreshes this fragment and every other observer of that LiveData.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseFragment;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.base.BaseViewModelObserver;
import com.evvalia.user.pages.order.viewmodel.OrderPayViewModel;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.widgets.dialog.CancelFaceDiagnoseOrderReasonDialog;

import org.jetbrains.annotations.NotNull;

public class OrderInfoFragment extends BaseFragment {

    /**
     * Obtained with the activity as its scope in initData, so this fragment and others in the same
     * activity read one detail LiveData.
     */
    OrderPayViewModel orderPayViewModel;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_payment)
    TextView tvOrderPayment;
    @BindView(R.id.tv_order_paytime)
    TextView tvOrderPaytime;
    @BindView(R.id.ll_order_no)
    LinearLayout llOrderNo;
    @BindView(R.id.ll_order_payment)
    LinearLayout llOrderPayment;
    @BindView(R.id.ll_order_paytime)
    LinearLayout llOrderPaytime;
    @BindView(R.id.tv_fans_order_detail_cancel_btn)
    TextView tvFansOrderDetailCancelBtn;
    @BindView(R.id.ll_fans_order_detail_call_center_panel)
    LinearLayout llFansOrderDetailCallCenterPanel;
    @BindView(R.id.tv_order_pay_desc)
    TextView tvOrderPayDesc;

    /**
     * Last orderType received. "1" selects the reason-dialog cancel path and the first of the two
     * cancel-button labels.
     */
    private String orderType;

    @Override
    protected void initEvents() {

    }

    /**
     * Set only by the detail observer. It is null until a detail with non-null data arrives, and
     * all three click targets use it.
     */
    private String orderNo;

    @Override
    protected void initData() {
        // getActivity() rather than this is the scope, so the instance is shared with the
        // activity; initData therefore needs the fragment to be attached.
        orderPayViewModel = ViewModelProviders.of(getActivity()).get(OrderPayViewModel.class);
        orderPayViewModel.getOrderDetail().observe(this, new BaseViewModelObserver<OrderDetailBean>() {
            @Override
            public void onChanged(OrderDetailBean orderDetailBean) {
                // A null bean or null data leaves every view and field as it was.
                if (orderDetailBean != null && orderDetailBean.data != null) {
                    orderNo = orderDetailBean.data.orderNo;
                    tvOrderNo.setText(orderDetailBean.data.orderNo);
                    tvOrderPayment.setText(orderDetailBean.data.payChannelDesc);
                    tvOrderPaytime.setText(orderDetailBean.data.payTimeDesc);
                    // Each optional row is hidden when its text is null or empty. For example, a
                    // detail with no payChannelDesc hides the payment row entirely.
                    if (TextUtils.isEmpty(orderDetailBean.data.payChannelDesc)) {
                        llOrderPayment.setVisibility(View.GONE);
                    } else {
                        llOrderPayment.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(orderDetailBean.data.payTimeDesc)) {
                        llOrderPaytime.setVisibility(View.GONE);
                    } else {
                        llOrderPaytime.setVisibility(View.VISIBLE);
                        // The label in front of the time takes one fixed text when isPay is true
                        // and the other otherwise.
                        if (orderDetailBean.data.isPay) {
                            tvOrderPayDesc.setText("支付时间：");
                        } else {
                            tvOrderPayDesc.setText("确认时间：");
                        }
                    }
                    orderType = orderDetailBean.data.orderType;
                    // The cancel button appears only when btnCanCancel is set. Its text is chosen
                    // from orderType: "1" gets the first label, every other value the second.
                    if (orderDetailBean.data.btnCanCancel) {
                        tvFansOrderDetailCancelBtn.setVisibility(View.VISIBLE);
                        if (TextUtils.equals(orderDetailBean.data.orderType,"1")) {
                            tvFansOrderDetailCancelBtn.setText("取消面诊");
                        } else {
                            tvFansOrderDetailCancelBtn.setText("取消预约");
                        }
                    } else {
                        tvFansOrderDetailCancelBtn.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(View rootView) {
        // Starts hidden so it cannot be tapped before the detail observer decides whether
        // cancelling is allowed.
        tvFansOrderDetailCancelBtn.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_info;
    }

    @OnClick({R.id.tv_fans_order_detail_cancel_btn, R.id.ll_fans_order_detail_call_center_panel, R.id.tv_fans_item_order_copy})
    public void onViewClicked(View view) {
        // One handler serves the three views bound by @OnClick. Each branch uses the orderNo field
        // captured from the latest detail.
        switch (view.getId()) {
            case R.id.tv_fans_order_detail_cancel_btn:
                confirmCancelOrder(orderNo);
                break;
            case R.id.ll_fans_order_detail_call_center_panel:
                CallCenterUtils.startServiceForOrder(getActivity(), orderNo, "1", "1");
                break;
            case R.id.tv_fans_item_order_copy:
                ClipboardUtils.copyText(orderNo);
                break;
        }
    }

    /**
     * Shows a confirm dialog. On confirm, orderType "1" first collects a reason through
     * CancelFaceDiagnoseOrderReasonDialog and sends orderNo, reason and reasonNum, while any other
     * type sends only orderNo. Both paths call cancelOrder, and on success they show a toast and
     * reload the detail through the shared view model. Failures are left to BaseObserver.
     */
    private void confirmCancelOrder(final String orderNo) {
        DialogUtils.showConfirmDialog(getActivity(), "订单确认", "确定要取消吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is dismissed before the reason dialog opens or the request is
                // sent, so the two dialogs never stack.
                DialogUtils.dismissDialog();
                // orderType is read from the field when the user confirms, not when the dialog was
                // opened.
                if (TextUtils.equals(orderType, "1")) {
                    CancelFaceDiagnoseOrderReasonDialog cancelFaceDiagnoseOrderReasonDialog = new CancelFaceDiagnoseOrderReasonDialog(getActivity(), orderNo, new CancelFaceDiagnoseOrderReasonDialog.OnInterestClickedListener() {
                        @Override
                        public void onReasonClicked(String reason, int reasonNum) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("orderNo", orderNo);
                            jsonObject.addProperty("reason", reason);
                            jsonObject.addProperty("reasonNum", reasonNum);


                            // The request body is the JSON object converted by
                            // FansRequestUtil.toRequestBody. On success, the detail observer in
                            // initData runs again with fresh data.
                            FansRequestUtil.getApi().cancelOrder(FansRequestUtil.toRequestBody(jsonObject))
                                    .compose(RxUtil.applySchedulers())
                                    .subscribe(new BaseObserver<BaseBean>() {
                                        @Override
                                        protected void onSuccess(@NotNull BaseBean baseBean) {
                                            ToastUtils.show("订单已取消");
                                            // the request object is reused to reload the detail
                                            jsonObject.addProperty("orderNo", orderNo);
                                            // Because the object is reused, the reload body
                                            // carries reason and reasonNum next to orderNo.
                                            orderPayViewModel.loadOrderDetail(jsonObject);
                                        }
                                    });
                        }
                    });
                    // The dialog only collects the reason; nothing is sent until onReasonClicked
                    // fires.
                    cancelFaceDiagnoseOrderReasonDialog.show();
                } else {
                    // Orders whose type is not "1" skip the reason dialog and send just the order
                    // number.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderNo", orderNo);

                    FansRequestUtil.getApi().cancelOrder(FansRequestUtil.toRequestBody(jsonObject))
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new BaseObserver<BaseBean>() {
                                @Override
                                protected void onSuccess(@NotNull BaseBean baseBean) {
                                    ToastUtils.show("订单已取消");
                                    jsonObject.addProperty("orderNo", orderNo);
                                    orderPayViewModel.loadOrderDetail(jsonObject);
                                }
                            });
                }
            }
        });
    }

}
