/*
 * Picks the video adapter for a chat message: unsupported for a null inherited detailData,
 * ChatVideoSendAdapter when sendType is 1, and ChatVideoReceiveAdapter otherwise. The body holds
 * the video url and a cover.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatVideoReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatVideoSendAdapter;

public class VideoMsgBean extends BaseMsgBean<VideoMsgBean.DataEntity> {

    public VideoMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        // Only reached with a non-null body; any sendType other than 1 counts as received.
        if (sendType == 1) {
            return ChatVideoSendAdapter.class;
        }
        return ChatVideoReceiveAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String url;
        public String cover;


    }
}
