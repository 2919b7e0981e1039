/*
 * Shows a consultation order card on the sending side of the chat. bindExtra, the hook of
 * ChatCommonSendAdapter, makes the card open the order detail page for the message's orderNumber.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatOrderConsultSendBinding;
import com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean;
import com.evvalia.user.utils.Navigation;

public class ChatOrderConsultSendAdapter extends ChatCommonSendAdapter<ChatOrderConsultSendAdapter.ViewHolder, OrderConsultMsgBean> {
    
    public ChatOrderConsultSendAdapter() {
        super(R.layout.adapter_chat_order_consult_send);
    }

    @Override
    protected void bindExtra(ViewHolder viewHolder) {
        OrderConsultMsgBean.DataEntity dataEntity = getMsgBean().detailData;
        // The listener is set on every bind, so a reused holder opens this message's order and not
        // the previous one.
        viewHolder.getBinding().cardView.setOnClickListener(view->{
            Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), dataEntity.orderNumber);
        });
    }

    static class ViewHolder extends ChatCommonSendViewHolder<AdapterChatOrderConsultSendBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
