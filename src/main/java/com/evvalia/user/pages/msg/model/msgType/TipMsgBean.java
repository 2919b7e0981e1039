/*
 * Maps a tip message to ChatTipAdapter, or the unsupported adapter when the inherited detailData
 * is null. The class constants give named values for the body's tipType: 1 system, 2 order, 6
 * portrait.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatTipAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

public class TipMsgBean extends BaseMsgBean<TipMsgBean.DataEntity> {

    //系统
    public static final int TIP_TYPE_SYSTEM = 1;
    //订单
    public static final int TIP_TYPE_ORDER = 2;
    public static final int TIP_TYPE_PORTRAIT = 6;

    public TipMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatTipAdapter.class;
    }

    public static class DataEntity extends MsgBodyEntity {

        /**
         * Compare against the TIP_TYPE constants above; getBindAdapterClass ignores it and picks
         * ChatTipAdapter whatever its value.
         */
        public int tipType;
        public String text;
        public String orderNumber;
        public String agreementId;
    }

}
