/*
 * Chooses among three chat adapters for an order-consult message: unsupported when the inherited
 * detailData is null, the send adapter when sendType is 1, and ChatOrderConsultAdapter otherwise.
 * Its body extends OrderDataEntity, so cardType, isPortrait and orderType come along with the
 * consult fields.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderConsultMsgBean extends CommonOrderMsgBean<OrderConsultMsgBean.DataEntity> {

    public OrderConsultMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        // Only the exact value 1 picks the send layout; 0, 2 or any other value falls through to
        // ChatOrderConsultAdapter.
        if (sendType == 1) {
            return ChatOrderConsultSendAdapter.class;
        }
        return ChatOrderConsultAdapter.class;
    }

    public static class DataEntity extends OrderDataEntity {

        public String hospital;
        public String projectName;
        public String orderNumber;
        public String appointTime;
        public String fansSubTitle;
        public int consultType;
    }
}
