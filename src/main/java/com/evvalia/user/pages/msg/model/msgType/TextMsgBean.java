/*
 * Picks the text adapter for a chat message: unsupported when the inherited detailData is null,
 * ChatTextSendAdapter when sendType equals 1, and ChatTextReceiveAdapter for any other sendType
 * such as 0 or 2. The body is one msg string.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatTextReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatTextSendAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class TextMsgBean extends BaseMsgBean<TextMsgBean.DataEntity> {

    public TextMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        // The null check comes first, so even a sent message with no body gets the unsupported
        // adapter.
        if (sendType == 1) {
            return ChatTextSendAdapter.class;
        }
        return ChatTextReceiveAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {

        public String msg;
    }
}
