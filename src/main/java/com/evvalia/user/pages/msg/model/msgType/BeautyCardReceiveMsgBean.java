/*
 * Wraps the received name-card message (subType 61). Binding T to DataEntity lets the base
 * constructor parse the body into it, and the receive adapter is used only when that parse
 * produced a value.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatBeautyCardReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
* Description : 消息 —— IM -- 收到的名片卡片
*/
public class BeautyCardReceiveMsgBean extends BaseMsgBean<BeautyCardReceiveMsgBean.DataEntity> {

    public BeautyCardReceiveMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // An empty or unparseable body leaves detailData null, which selects the unsupported
        // adapter instead.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatBeautyCardReceiveAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {
        public String docId;
        public String fansId;
        public String status;
        public String imageUrl;
    }
}
