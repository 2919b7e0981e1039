/*
 * Shows a surgery-order chat message with two tap targets. Tapping the card opens the order detail
 * directly. Tapping the text view first asks the server for the order's detail and then picks a
 * page: payment, a confirm dialog that posts a custom booking confirmation, or the order detail as
 * the fallback. The order number is captured on each bind, and both handlers are set again on
 * every bind, replacing those left on a recycled row.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterChatOrderSurgeryBinding;
import com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderSurgeryAdapter extends ChatCommonAdapter<ChatOrderSurgeryAdapter.ViewHolder, OrderSurgeryMsgBean> {

    public ChatOrderSurgeryAdapter() {
        super(R.layout.adapter_chat_order_surgery);
    }

    @Override
    protected void bindContent(ViewHolder holder) {

        OrderSurgeryMsgBean.DataEntity detailData = getMsgBean().detailData;

        holder.getBinding().cardView.setOnClickListener(v -> Navigation.getInstance().getRouter().openOrderDetail(v.getContext(), detailData.orderNumber));

        // The view's context is cast to Activity, so the row must be shown in an Activity or the
        // tap throws ClassCastException.
        holder.getBinding().textView.setOnClickListener(v -> queryOrderDetail((Activity) v.getContext(), detailData.orderNumber));
    }

    private void queryOrderDetail(Activity activity, String orderNo) {
        JsonObject json = new JsonObject();
        json.addProperty("orderNo", orderNo);
        FansRequestUtil.getApi().getOrderDetail(FansRequestUtil.toRequestBody(json))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull OrderDetailBean result) {
                        OrderDetailBean.DataBean data = result.data;
                        // Pay or booking is checked before the confirm flag and returns early, so
                        // an order where both btnCanPay and btnCanConfirmSendCustomBooking are
                        // true goes to payment. A null data, or all three flags false, falls
                        // through to the order detail.
                        if (data != null) {
                            if (data.btnCanPay || data.btnCanBooking) {
                                Navigation.getInstance().getRouter().openOrderPay(activity, orderNo);
                                return;
                            }
                            if (data.btnCanConfirmSendCustomBooking) {
                                confirmCustomBooking(activity, orderNo, data.docId);
                                return;
                            }
                        }
                        Navigation.getInstance().getRouter().openOrderDetail(activity, orderNo);
                    }

                    @Override
                    protected void showError(int code, String errorMsg) {
                        // After the base error handling, a failed query still opens the order
                        // detail, so the tap always leads somewhere.
                        super.showError(code, errorMsg);
                        Navigation.getInstance().getRouter().openOrderDetail(activity, orderNo);
                    }
                });
    }

    /**
     * Reached only when the detail reports btnCanConfirmSendCustomBooking. The confirmation
     * request with orderNo and docId is sent only after the user accepts the dialog.
     */
    private void confirmCustomBooking(Activity activity, String orderNo, String docId) {
        DialogUtils.showConfirmDialog(activity, "订单确认", "确定预约信息？", v -> {
            JsonObject json = new JsonObject();
            json.addProperty("orderNo", orderNo);
            json.addProperty("docId", docId);
            FansRequestUtil.getApi().confirmSendCustomBooking(FansRequestUtil.toRequestBody(json))
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseBean>() {
                        @Override
                        protected void onSuccess(@NotNull BaseBean result) {
                            ToastUtils.showToast("已确认");
                        }
                    });
            // The dialog is dismissed right after the request is started, without waiting for its
            // result. Only a success is handled here, by showing a toast.
            DialogUtils.dismissDialog();
        });
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatOrderSurgeryBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
