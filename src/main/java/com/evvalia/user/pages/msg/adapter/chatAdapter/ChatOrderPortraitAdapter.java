/*
 * Shows a portrait order message in the chat as a card and opens the order detail when the row is
 * tapped. The constructor fixes the row layout and installs the click handler. bindContent then
 * fills the holder's views from getMsgBean().detailData and its nested portrait entry. The
 * ViewHolder fields are filled through their @BindView ids by
 * ChatOrderPortraitAdapter$ViewHolder_ViewBinding.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.OrderPortraitMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatOrderPortraitAdapter extends ChatCommonAdapter<ChatOrderPortraitAdapter.ViewHolder, OrderPortraitMsgBean> {

    public ChatOrderPortraitAdapter() {
        super(R.layout.adapter_chat_order_portrait);
        // The handler ignores position. It reads the order number from the bean that getMsgBean
        // returns at click time.
        setOnItemClickListener(new OnItemClickListener<OrderPortraitMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                OrderPortraitMsgBean msgBean = getMsgBean();
                Navigation.getInstance().getRouter().openOrderDetail(view.getContext(), msgBean.detailData.orderNumber);
            }
        });
    }

    @Override
    protected void bindContent(ChatOrderPortraitAdapter.ViewHolder holder) {

        // Views are written whenever portrait is non-null; a missing status only clears the label.
        // Otherwise they are cleared.
        OrderPortraitMsgBean.DataEntity detailData = getMsgBean().detailData;
        // Project name, hospital and appointment time are read from detailData, while status,
        // caption choice, amount and period come from this portrait entry.
        OrderPortraitMsgBean.DataEntity.PortraitEntity portrait = detailData.portrait;
        // Clearing the six value texts first stops a recycled row from showing the previous
        // message's values when portrait is null.
        holder.tvMsgTypePortraitOrderStatus.setText("");
        holder.tvMsgTypePortraitOrderProjectName.setText("");
        holder.tvMsgTypePortraitOrderPortraitHospital.setText("");
        holder.tvMsgTypePortraitOrderAppointTime.setText("");
        holder.tvMsgTypePortraitOrderPortraitAmount.setText("");
        holder.tvMsgTypePortraitOrderPeriods.setText("");

        if (portrait != null) {
            // A null status becomes the empty string, so the switch never sees null and that case
            // lands in the default branch.
            String status = portrait.status == null ? "" : portrait.status;
            if (status != null) {
                // Only the six listed codes produce a status label, and any other code, such as
                // "30", leaves the label empty. Codes are compared as exact strings, so "010"
                // would not match "10".
                switch (status) {
                    case "10":
                        holder.tvMsgTypePortraitOrderStatus.setText("待支付");
                        break;
                    case "21":
                        holder.tvMsgTypePortraitOrderStatus.setText("待签署");
                        break;
                    case "22":
                        holder.tvMsgTypePortraitOrderStatus.setText("待医生签署");
                        break;
                    case "40":
                        holder.tvMsgTypePortraitOrderStatus.setText("待返现");
                        break;
                    case "50":
                        holder.tvMsgTypePortraitOrderStatus.setText("已完成");
                        break;
                    case "60":
                        holder.tvMsgTypePortraitOrderStatus.setText("已作废");
                        break;
                    default:
                        holder.tvMsgTypePortraitOrderStatus.setText("");
                }

                // The caption in front of the amount switches on isDeposit and is set on every
                // bind that has a portrait.
                if (portrait.isDeposit)
                    holder.tvMsgTypePortrait.setText("肖像权保证金：");
                else
                    holder.tvMsgTypePortrait.setText("肖像权金额：");

                holder.tvMsgTypePortraitOrderProjectName.setText(detailData.projectName);
                holder.tvMsgTypePortraitOrderPortraitHospital.setText(detailData.hospital);
                holder.tvMsgTypePortraitOrderAppointTime.setText(detailData.appointTime);
                // The amount text is the ¥ sign followed by whatever FormatUtils.formatDecimal
                // returns for portrait.amount with 2 as its second argument.
                holder.tvMsgTypePortraitOrderPortraitAmount.setText("¥" + FormatUtils.formatDecimal(portrait.amount, 2));
                holder.tvMsgTypePortraitOrderPeriods.setText(portrait.periodName);
            }
        }
    }

    /**
     * These package-private fields are assigned in the constructor of
     * ChatOrderPortraitAdapter$ViewHolder_ViewBinding and nulled in its unbind. They must stay
     * visible to that class in the same package.
     */
    static class ViewHolder extends ChatCommonViewHolder {

        @BindView(R.id.tv_msg_type_portrait_order_status)
        TextView tvMsgTypePortraitOrderStatus;
        @BindView(R.id.tv_msg_type_portrait_order_project_name)
        TextView tvMsgTypePortraitOrderProjectName;
        @BindView(R.id.tv_msg_type_portrait_order_appoint_time)
        TextView tvMsgTypePortraitOrderAppointTime;
        @BindView(R.id.tv_msg_type_portrait_order_portrait_hospital)
        TextView tvMsgTypePortraitOrderPortraitHospital;
        @BindView(R.id.tv_msg_type_portrait_order_portrait_amount)
        TextView tvMsgTypePortraitOrderPortraitAmount;
        @BindView(R.id.tv_msg_type_portrait_order_periods)
        TextView tvMsgTypePortraitOrderPeriods;
        @BindView(R.id.tv_msg_type_portrait)
        TextView tvMsgTypePortrait;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
