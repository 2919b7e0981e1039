/*
 * Maps an order-project message to ChatOrderProjectAdapter, or to the unsupported adapter when the
 * inherited detailData is null. The body extends OrderDataEntity and repeats every field of
 * ProjectMsgBean's body, adding orderNumber and projectImg, but the two DataEntity types are
 * unrelated classes.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderProjectAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OrderProjectMsgBean extends CommonOrderMsgBean<OrderProjectMsgBean.DataEntity> {

    public OrderProjectMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {

        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOrderProjectAdapter.class;
    }

    public static class DataEntity extends OrderDataEntity {

        public String serialNo;
        public String docId;
        public String orderNumber;
        /**
         * Amounts such as discountAmount, orderAmount and payAmount are held as strings, so
         * compare or sum them only after parsing.
         */
        public String discountAmount;
        public String createTime;
        public String projectName;
        public String projectId;
        public String orderAmount;
        public String payAmount;
        public String projectImg;
        public String bannerUrl;
        public String depositPercent;
        public String reduce;
        public String chargeId;
    }


}
