/*
 * Wraps the reservation-intention custom message (subType 74). The base constructor parses its
 * body into DataEntity, and the intention adapter is chosen only when that parse produced a value.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
* Description : 消息 —— 粉丝意向可预定的项目
*/
public class FansReserveIntentionMsgBean extends BaseMsgBean<FansReserveIntentionMsgBean.DataEntity> {

    public FansReserveIntentionMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // An empty or unparseable body leaves detailData null, giving the unsupported adapter.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatFansReserveIntentionAdapter.class;
    }

    /**
     * orderType uses the same 1 to 3 codes as OrderCustomContentType, but this class never
     * branches on it, and it is 0 when absent.
     */
    public static class DataEntity extends MsgBodyEntity {
        public int orderType;// 订单类型:面诊咨询：1咨询；面诊咨询：2手术；专项订单：3
        public String orderNumber;// 订单号
        public String title;// 可选项目标题
        public String projectName;// 项目名称
    }
}
