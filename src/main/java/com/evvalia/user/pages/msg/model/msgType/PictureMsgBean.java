/*
 * Picks the send or receive picture adapter from the inherited sendType, after falling back to the
 * unsupported adapter when detailData is null. The body holds the picture url and an isSaved
 * value.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatPictureReceiveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatPictureSendAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class PictureMsgBean extends BaseMsgBean<PictureMsgBean.DataEntity> {

    public PictureMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        if (sendType == 1) {
            return ChatPictureSendAdapter.class;
        }
        return ChatPictureReceiveAdapter.class;
    }


    public static class DataEntity extends MsgBodyEntity {

        public String url;
        /**
         * isSaved is a String, not a boolean, so test it by its text value.
         */
        public String isSaved;
    }
}
