/*
 * Sent-side counterpart of ChatOrderSurgeryAdapter for the same OrderSurgeryMsgBean. On each bind,
 * bindExtra wires the card to open the order detail for the message's order number. Unlike the
 * received row, it has no text-view action and sends no query.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatOrderSurgerySendBinding;
import com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean;
import com.evvalia.user.utils.Navigation;

public class ChatOrderSurgerySendAdapter extends ChatCommonSendAdapter<ChatOrderSurgerySendAdapter.ViewHolder, OrderSurgeryMsgBean> {

    public ChatOrderSurgerySendAdapter() {
        super(R.layout.adapter_chat_order_surgery_send);
    }

    @Override
    protected void bindExtra(ViewHolder holder) {

        OrderSurgeryMsgBean.DataEntity detailData = getMsgBean().detailData;

        holder.getBinding().cardView.setOnClickListener(v -> Navigation.getInstance().getRouter().openOrderDetail(v.getContext(), detailData.orderNumber));
    }

    static class ViewHolder extends ChatCommonSendViewHolder<AdapterChatOrderSurgerySendBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
