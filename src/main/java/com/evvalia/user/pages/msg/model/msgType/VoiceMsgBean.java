/*
 * Picks the voice adapter for a chat message from the body and the inherited sendType: unsupported
 * for a null detailData, send for sendType 1, receive for anything else. The body holds the clip
 * url, an int time and an isPlay flag.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatVoiceReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatVoiceSendAdapter;

public class VoiceMsgBean extends BaseMsgBean<VoiceMsgBean.DataEntity> {

    public VoiceMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {

        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }

        if (sendType == 1) {
            return ChatVoiceSendAdapter.class;
        }
        return ChatVoiceReceiveAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String url;
        public int time;
        /**
         * Public and writable, so whatever sets it changes state on this body object for every
         * holder of the same message.
         */
        public boolean isPlay;
    }
}
