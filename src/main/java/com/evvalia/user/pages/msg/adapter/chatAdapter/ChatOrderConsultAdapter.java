/*
 * Shows a consultation order card in chat. A tap on the card opens the order detail page. A tap on
 * the confirm button fetches the order's current state and routes to the step it allows.
 * handleOrder sends the order number to getOrderDetail and on success checks the returned button
 * flags in a fixed order: pay or booking opens the pay page, then the custom-booking confirm, then
 * the modify confirm, and otherwise the detail page. Each confirm dialog posts its confirmation
 * and passes the response to an observer constructed with this adapter.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.evvalia.api.bean.user.order.OrderDetailBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterChatOrderConsultBinding;
import com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderConsultAdapter extends ChatCommonAdapter<ChatOrderConsultAdapter.ViewHolder, OrderConsultMsgBean> {
    public ChatOrderConsultAdapter() {
        super(R.layout.adapter_chat_order_consult);

    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        OrderConsultMsgBean.DataEntity dataEntity = getMsgBean().detailData;

        // Both listeners are set on every bind and replace those from any earlier message on this
        // holder, so each one captures this message's orderNumber.
        viewHolder.getBinding().cardView.setOnClickListener(view -> {
            Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), dataEntity.orderNumber);
        });
        viewHolder.getBinding().confirmView.setOnClickListener(view -> {
            // The cast requires the button's context to be an Activity, which is then used for
            // navigation and for the dialogs.
            handleOrder((Activity) view.getContext(), dataEntity.orderNumber);
        });
    }

    private void handleOrder(Activity activity, String orderNumber) {
        // The request body is a JSON object with a single orderNo field.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderNo", orderNumber);
        FansRequestUtil.getApi().getOrderDetail(FansRequestUtil.toRequestBody(jsonObject))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<OrderDetailBean>() {
                    @Override
                    protected void onSuccess(@NotNull OrderDetailBean bean) {
                        OrderDetailBean.DataBean dataBean = bean.data;
                        // When data is null, none of the checks run and control falls through to
                        // the detail page. The first true check wins: with btnCanPay and
                        // btnCanBooking false and both confirm flags true, only the custom-booking
                        // dialog opens.
                        if(dataBean != null){
                            if(dataBean.btnCanPay || dataBean.btnCanBooking){
                                Navigation.getInstance().getRouter().openOrderPay(activity, orderNumber);
                                return;
                            }
                            if(dataBean.btnCanConfirmSendCustomBooking){
                                showBookingConfirm(activity, orderNumber, dataBean.docId);
                                return;
                            }
                            if(dataBean.btnCanConfirmModifyBooking){
                                showModifyConfirm(activity, orderNumber);
                                return;
                            }
                        }
                        // Reached when data is null or when none of the four flags is set.
                        Navigation.getInstance().getRouter().openOrderDetail(activity, orderNumber);
                    }
                });
    }

    private void showBookingConfirm(Activity activity, String orderNumber, String docId) {
        // The lambda runs when the user confirms. It sends orderNo and the docId from the order
        // detail to confirmCustomBooking.
        DialogUtils.showConfirmDialog(activity,
                "订单确认",
                "确定预约信息？", v -> {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderNo", orderNumber);
                    jsonObject.addProperty("docId", docId);
                    FansRequestUtil.getApi().confirmCustomBooking(FansRequestUtil.toRequestBody(jsonObject))
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new ChatOrderConsultBookingConfirmObserver(this));

                    // The dialog is dismissed right after subscribing, without waiting for the
                    // response; the response goes to ChatOrderConsultBookingConfirmObserver.
                    DialogUtils.dismissDialog();
                });
    }

    /**
     * Same flow as showBookingConfirm, except that only orderNo is sent, to confirmModifyBooking,
     * and ChatOrderConsultModifyConfirmObserver receives the response.
     */
    private void showModifyConfirm(Activity activity, String orderNumber) {
        DialogUtils.showConfirmDialog(activity,
                "订单确认",
                "确定要修改吗？", v -> {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderNo", orderNumber);
                    FansRequestUtil.getApi().confirmModifyBooking(FansRequestUtil.toRequestBody(jsonObject))
                            .compose(RxUtil.applySchedulers())
                            .subscribe(new ChatOrderConsultModifyConfirmObserver(this));

                    DialogUtils.dismissDialog();
                });
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatOrderConsultBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
