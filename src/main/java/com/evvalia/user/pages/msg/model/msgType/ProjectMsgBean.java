/*
 * Maps a project message to ChatProjectAdapter, falling back to the unsupported adapter when the
 * inherited detailData is null. Its body lists a project's ids, creation time, banner and amounts;
 * it is a plain MsgBodyEntity, so unlike the order-project body it has no orderType.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatProjectAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class ProjectMsgBean extends BaseMsgBean<ProjectMsgBean.DataEntity> {

    public ProjectMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatProjectAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String serialNo;
        public String docId;
        public String discountAmount;
        public String createTime;
        public String projectName;
        public String projectId;
        public String orderAmount;
        public String payAmount;
        public String bannerUrl;
        /**
         * depositPercent and reduce are strings like the amount fields, so parse them before any
         * calculation.
         */
        public String depositPercent;
        public String reduce;
        public String chargeId;
    }
}
