/*
 * Resolves the chat adapter for an order-portrait message, marked @Deprecated, and declares a wide
 * body of order, payment and service fields plus a nested portrait entry. A null inherited
 * detailData yields the unsupported adapter; any non-null body yields ChatOrderPortraitAdapter,
 * with no split on sendType.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderPortraitAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

@Deprecated
public class OrderPortraitMsgBean extends CommonOrderMsgBean<OrderPortraitMsgBean.DataEntity> {

    public OrderPortraitMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {

        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOrderPortraitAdapter.class;
    }


    public static class DataEntity extends OrderDataEntity {

        public String payAmount;
        public String hospital;
        public String orderStatus;
        public String serviceStatus;
        public String orderNumber;
        public String orderAmount;
        public String amountPay;
        public String projectImg;
        /**
         * The nested type has the same fields as the PortraitEntity of the surgery body but is a
         * separate class, so the two are not interchangeable.
         */
        public PortraitEntity portrait;
        public String reduceAount;
        public String appointTime;
        public String orderSubStatus;
        public String projectNumber;
        public String projectName;
        public String isServiceMsg;
        public String timeSection;

        public static class PortraitEntity {

            /**
             * amount is a double while the money fields of the outer body are strings, so
             * arithmetic across them needs parsing first.
             */
            public double amount;
            public String periodId;
            public String periodName;
            public String status;
            public boolean isDeposit;
            public int agreementId;
        }
    }
}
