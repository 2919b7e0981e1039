/*
 * Wraps the case-invite custom message (subType 83). Its body parses into the two title strings,
 * and rendering falls back to the unsupported adapter when parsing produced nothing.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
* Description : 邀请查看病例
*/
public class CaseInviteMsgBean extends BaseMsgBean<CaseInviteMsgBean.DataEntity> {

    public CaseInviteMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // A null detailData comes from an empty or failed parse.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatCaseInviteAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {
        public String fansTitle;
        public String fansSubTitle;
    }

}
