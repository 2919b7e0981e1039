/*
 * Fallback row for messages that cannot be shown: it inflates adapter_chat_unsupported, and
 * bindContent sets no message data on it.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;

/**
 * 不支持显示的消息
 *
 */
public class ChatUnsupportedAdapter extends ChatCommonAdapter<ChatCommonViewHolder, BaseMsgBean> {

    public ChatUnsupportedAdapter() {
        super(R.layout.adapter_chat_unsupported);
    }



    @Override
    protected void bindContent(ChatCommonViewHolder holder) {

    }
}
