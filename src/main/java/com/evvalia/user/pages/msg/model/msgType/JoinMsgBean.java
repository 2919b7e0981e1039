/*
 * Maps a join message to its chat adapter and holds the joined person's details as its body type.
 * When the inherited detailData is null, the unsupported-message adapter is returned in place of
 * ChatJoinAdapter.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatJoinAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class JoinMsgBean extends BaseMsgBean<JoinMsgBean.DataEntity> {

    public JoinMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatJoinAdapter.class;
    }


    /**
     * Every body field is a String, so fansId and docId are carried as text, not numbers.
     */
    public static class DataEntity extends MsgBodyEntity {

        public String fansId;
        public String docId;
        public String name;
        public String phone;
        public String patientStage;
    }
}
