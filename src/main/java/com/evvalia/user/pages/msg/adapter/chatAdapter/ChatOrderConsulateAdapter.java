/*
 * Shows an order card in chat with a title, a status, a line with either a booking time or a
 * delivery address, and the paid amount; a tap opens an order detail page. cardType decides both
 * the line and the page. The value 1 gives the booking time and openOrderDetail; any other value
 * gives the address and openGoodsOrderDetail. Both the click listener and bindContent read the
 * current message from getMsgBean.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.OrderConsulateMsgBean;
import com.evvalia.user.utils.Navigation;

public class ChatOrderConsulateAdapter extends ChatCommonAdapter<ChatOrderConsulateAdapter.ViewHolder, OrderConsulateMsgBean> {
    public ChatOrderConsulateAdapter() {
        super(R.layout.adapter_chat_order_consulate);
        setOnItemClickListener(new OnItemClickListener<OrderConsulateMsgBean>() {
            @Override
            public void onItemClick(@NonNull View v, int position) {
                OrderConsulateMsgBean.DataEntity dataEntity = getMsgBean().detailData;
                // Uses the same cardType split as bindContent, so the page opened matches the line
                // shown on the card.
                if (dataEntity.cardType == 1) {
                    Navigation.getInstance().getRouter().openOrderDetail(v.getContext(), dataEntity.orderNo);
                } else {
                    Navigation.getInstance().getRouter().openGoodsOrderDetail(v.getContext(), dataEntity.orderNo);
                }
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        OrderConsulateMsgBean.DataEntity dataEntity = getMsgBean().detailData;

        viewHolder.tvTitle.setText(dataEntity.title);
        // orderStatus must be present, because its content is the status text.
        viewHolder.tvStatus.setText(dataEntity.orderStatus.content);
        // The colour is stored as hex digits without "#", which is prefixed here: "ff8800" becomes
        // "#ff8800". A null or empty colour leaves the current text colour unchanged. A non-empty
        // value that Color.parseColor can't read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(dataEntity.orderStatus.color))
            viewHolder.tvStatus.setTextColor(Color.parseColor("#" + dataEntity.orderStatus.color));
        if (dataEntity.cardType == 1) {
            viewHolder.tvTimeAddress.setText("预约时间：" + dataEntity.bookDate);
        } else {
            viewHolder.tvTimeAddress.setText("收货地址：" + dataEntity.address);
        }
        // Puts the currency sign before the text that FormatUtils.formatAmount returns for
        // payAmount.
        viewHolder.tvAmount.setText("¥" + FormatUtils.formatAmount(dataEntity.payAmount));

    }

    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_chat_order_consulate_title)
        TextView tvTitle;
        @BindView(R.id.tv_chat_order_consulate_status)
        TextView tvStatus;
        @BindView(R.id.tv_chat_order_consulate_time_address)
        TextView tvTimeAddress;
        @BindView(R.id.tv_chat_order_consulate_amount)
        TextView tvAmount;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
