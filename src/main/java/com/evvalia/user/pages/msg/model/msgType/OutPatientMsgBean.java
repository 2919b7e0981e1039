/*
 * Maps an out-patient message, which carries a doctor's id, name and head image, to
 * ChatOutPatientAdapter. A null inherited detailData returns the unsupported adapter instead, and
 * sendType is not checked.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOutPatientAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class OutPatientMsgBean extends BaseMsgBean<OutPatientMsgBean.DataEntity> {

    public OutPatientMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatOutPatientAdapter.class;
    }

    /**
     * All three fields are strings and start null until assigned.
     */
    public static class DataEntity extends MsgBodyEntity {

        public String docId;
        public String docName;
        public String docHeadImage;
    }


}
