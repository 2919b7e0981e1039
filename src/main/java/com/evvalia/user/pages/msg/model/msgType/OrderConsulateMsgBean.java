/*
 * Picks the chat adapter for an order-consulate message and defines its body, which includes a
 * nested status label with content and color. Unlike the order messages built on
 * CommonOrderMsgBean, it extends BaseMsgBean with a plain MsgBodyEntity body, so it declares its
 * own cardType instead of inheriting the shared order fields.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsulateAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderConsulateMsgBean extends BaseMsgBean<OrderConsulateMsgBean.DataEntity> {

    public OrderConsulateMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOrderConsulateAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String title;
        public String orderNo;
        /**
         * Starts as null unless assigned, so check it before reading content or color.
         */
        public OrderStatusBean orderStatus;
        public int cardType;
        public String payAmount;
        public String address;
        public String bookDate;

        public static class OrderStatusBean {

            public String content;
            public String color;
        }
    }
}
