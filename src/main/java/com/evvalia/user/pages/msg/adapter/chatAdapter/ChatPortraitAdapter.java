/*
 * Shows a portrait-order message card with a status label, project, date, amount and period. A tap
 * first checks real-name verification for the patient, and only once that passes opens the
 * agreement screen. Which screen opens depends on the order status: status "21" opens signing for
 * the order, and any other status opens the existing agreement by id. bindContent fills the views
 * from the current message's detailData on each bind.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.msg.model.msgType.PortraitMsgBean;
import com.evvalia.user.utils.EsignRealNameUtils;
import com.evvalia.user.utils.PortraitAgreementUtils;

import org.jetbrains.annotations.NotNull;

public class ChatPortraitAdapter extends ChatCommonAdapter<ChatPortraitAdapter.ViewHolder, PortraitMsgBean> {
    public ChatPortraitAdapter() {
        super(R.layout.adapter_chat_portrait);
        // The listener is registered once in the constructor and fetches the message when the tap
        // happens, not when the row is bound.
        setOnItemClickListener(new OnItemClickListener<PortraitMsgBean>() {
            @Override
            public void onItemClick(@NotNull View view, int position) {
                PortraitMsgBean msgBean = getMsgBean();
                // Opening the agreement is deferred to onVerified, so nothing opens unless the
                // real-name check reports success.
                EsignRealNameUtils.checkEsignRealName((Activity) view.getContext(), msgBean.detailData.patientId, new EsignRealNameUtils.OnRealNameListener() {
                    @Override
                    public void onVerified() {
                        // Both branches cast the view's context to BaseActivity, so the card must
                        // be shown inside one.
                        if ("21".equals(msgBean.detailData.status)) {
                            //21 表示未签约，打开电子签约
                            PortraitAgreementUtils.openPortraitAgreementForOrder((BaseActivity) view.getContext(), msgBean.detailData.agreementId, msgBean.detailData.orderNumber, msgBean.detailData.patientId);
                        } else {
                            // This branch passes no patientId, only the agreement id and order
                            // number.
                            PortraitAgreementUtils.openPortraitAgreementById((BaseActivity) view.getContext(), msgBean.detailData.agreementId, msgBean.detailData.orderNumber);
                        }
                    }
                });

            }
        });
    }

    @Override
    protected void bindContent(ViewHolder holder) {
        PortraitMsgBean.DataEntity data = getMsgBean().detailData;
        // With no status, the label is cleared and name, date, amount and period are still bound.
        // Each known status code maps to a label. An unknown code sets an empty label rather than
        // leaving the old one.
        switch (data.status == null ? "" : data.status) {
            case "10":
                holder.tvMsgTypePortraitStatus.setText("待支付");
                break;
            case "21":
                holder.tvMsgTypePortraitStatus.setText("待签署");
                break;
            case "22":
                holder.tvMsgTypePortraitStatus.setText("待医生签署");
                break;
            case "40":
                holder.tvMsgTypePortraitStatus.setText("待返现");
                break;
            case "50":
                holder.tvMsgTypePortraitStatus.setText("已完成");
                break;
            case "60":
                holder.tvMsgTypePortraitStatus.setText("已作废");
                break;
            default:
                holder.tvMsgTypePortraitStatus.setText("");
                break;
        }
        // Project name, booking date and period name go to setText as they are, with no null
        // handling here.
        holder.tvMsgTypePortraitProjectName.setText(data.projectName);
        holder.tvMsgTypePortraitProjectTime.setText(data.bookDate);
        // The amount is formatted with 2 as the precision argument and prefixed with the yuan
        // sign.
        holder.tvMsgTypePortraitPortraitAmount.setText("¥" + FormatUtils.formatDecimal(data.amount, 2));
        holder.tvMsgTypePortraitPeriods.setText(data.periodName);
    }

    /**
     * The fields are package-private and are filled by the matching binding class.
     */
    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_msg_type_portrait_status)
        TextView tvMsgTypePortraitStatus;
        @BindView(R.id.tv_msg_type_portrait_project_name)
        TextView tvMsgTypePortraitProjectName;
        @BindView(R.id.tv_msg_type_portrait_project_time)
        TextView tvMsgTypePortraitProjectTime;
        @BindView(R.id.tv_msg_type_portrait_portrait_amount)
        TextView tvMsgTypePortraitPortraitAmount;
        @BindView(R.id.tv_msg_type_portrait_periods)
        TextView tvMsgTypePortraitPeriods;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
