/*
 * Chooses the chat row adapter for a first-welcome message and declares the shape of its body: a
 * title plus one linked article. getBindAdapterClass falls back to the unsupported-message adapter
 * whenever the inherited detailData is null, so an unfilled body still gets a row adapter.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFirstWelcomeReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class FirstWelcomeMsgBean extends BaseMsgBean<FirstWelcomeMsgBean.DataEntity> {

    public FirstWelcomeMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // A null body picks the unsupported adapter, and sendType is never consulted, so there is
        // no send-side variant here.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatFirstWelcomeReceiveAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String title;
        public ArticleBean article;

        public static class ArticleBean {

            public String id;
            public String title;
            public String coverImg;
            public String url;
            public String type;
        }
    }
}
