/*
 * Chooses the adapter for an order-surgery message in three steps: unsupported for a null
 * inherited detailData, ChatOrderSurgerySendAdapter when sendType is 1, and
 * ChatOrderSurgeryAdapter otherwise. The body carries hospital, appointment and project text, a
 * numeric surgeryAmount, and a nested portrait entry.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSurgeryAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSurgerySendAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderSurgeryMsgBean extends CommonOrderMsgBean<OrderSurgeryMsgBean.DataEntity> {

    public OrderSurgeryMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        // Checked only after the null test, so a missing body shows as unsupported even on the
        // send side.
        if (sendType == 1) {
            return ChatOrderSurgerySendAdapter.class;
        }
        return ChatOrderSurgeryAdapter.class;
    }


    public static class DataEntity extends OrderDataEntity{

        public String hospital;
        public String orderNumber;
        public String appointTime;
        public double surgeryAmount;
        public String fansSubTitle;
        public PortraitEntity portrait;
        public String projectName;

        /**
         * Has the same fields as the portrait entry in the order-portrait body but is its own
         * class; changing one does not change the other.
         */
        public static class PortraitEntity {

            public double amount;
            public String periodId;
            public String periodName;
            public String status;
            public boolean isDeposit;
            public int agreementId;
        }
    }
}
