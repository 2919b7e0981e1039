/*
 * Maps a portrait message to ChatPortraitAdapter, or the unsupported adapter when the inherited
 * detailData is null. Its body is a flat MsgBodyEntity with booking date, link, project, order,
 * amount, status and period fields, not an OrderDataEntity, so it lacks cardType and orderType.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatPortraitAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class PortraitMsgBean extends BaseMsgBean<PortraitMsgBean.DataEntity> {

    public PortraitMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatPortraitAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String bookDate;
        public String linkUrl;
        public String projectName;
        public String patientId;
        public String orderNumber;
        public double amount;
        public String status;
        public String periodId;
        public String periodName;
        /**
         * agreementId is a String here, while the nested portrait entries of the order bodies hold
         * it as an int.
         */
        public String agreementId;

    }
}
