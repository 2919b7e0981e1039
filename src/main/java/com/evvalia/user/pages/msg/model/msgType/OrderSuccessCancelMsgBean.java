/*
 * Picks the adapter for a success-or-cancel order message by checking both the body and its
 * orderType. Only a non-null body whose inherited orderType is at most 2 gets
 * ChatOrderSuccessCancelAdapter; every other case falls to the unsupported adapter.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderSuccessCancelMsgBean extends CommonOrderMsgBean<OrderSuccessCancelMsgBean.DataEntity> {

    public OrderSuccessCancelMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {

        // The null test runs first so the short-circuit && never dereferences a null body;
        // orderType 0, 1, 2 and any negative value pass, while 3 does not.
        if(null!=detailData && detailData.orderType<=2){
            return ChatOrderSuccessCancelAdapter.class;
        }

        return ChatUnsupportedAdapter.class;
    }


    public static class DataEntity extends OrderDataEntity {

        public String cancelReason;
        public String projectName;
        public String appointTime;
        public String hospital;
        public String orderNumber;
        public String admissionProcess;
        public String fansTitle;
        public int consultType;
    }
}
