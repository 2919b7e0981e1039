/*
 * Wraps the case custom message (subType 84). The base constructor parses its body into
 * DataEntity, and the receive adapter is used only when that parse produced a value.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
* Description : 消息 —— 专享病例消息
*/
public class CaseMsgBean extends BaseMsgBean<CaseMsgBean.DataEntity> {

    public CaseMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // An empty or unparseable body leaves detailData null, which gives the unsupported
        // adapter.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatCaseReceiveAdapter.class;
    }

    /**
     * category is an int, so a missing key parses as 0, while the other fields stay null.
     */
    public static class DataEntity extends MsgBodyEntity {

        public String itemId;
        public int category;
        public String caseId;
        public String content;
        public String name;
        public String cover;
    }
}
