/*
 * Maps a question-card message, whose body is a single title, to ChatQuestionCardAdapter. A null
 * inherited detailData selects the unsupported adapter, and sendType plays no part.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatQuestionCardAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class QuestionCardMsgBean extends BaseMsgBean<QuestionCardMsgBean.DataEntity> {

    public QuestionCardMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatQuestionCardAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        /**
         * Starts as null until assigned; nothing here supplies a default.
         */
        public String title;
    }
}
