/*
 * Shows an order success or cancel message in the chat and opens that order's detail when the row
 * is tapped. Only the layout and the click handler are set here. bindContent adds nothing, so the
 * row's content is whatever the layout and the base adapter provide.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatOrderSuccessBinding;
import com.evvalia.user.pages.msg.model.msgType.OrderSuccessCancelMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderSuccessCancelAdapter extends ChatCommonAdapter<ChatOrderSuccessCancelAdapter.ViewHolder, OrderSuccessCancelMsgBean> {

    public ChatOrderSuccessCancelAdapter() {
        super(R.layout.adapter_chat_order_success);
        setOnItemClickListener(new OnItemClickListener<OrderSuccessCancelMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                OrderSuccessCancelMsgBean msgBean = getMsgBean();
                Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), msgBean.detailData.orderNumber);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {

    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatOrderSuccessBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
