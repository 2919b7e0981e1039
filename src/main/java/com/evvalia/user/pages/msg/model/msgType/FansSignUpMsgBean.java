/*
 * Wraps the activity sign-up custom message (subType 76). Once the body parses into DataEntity,
 * cardType picks between two adapters, and a failed parse gives the unsupported one.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansSignUpAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansSignUpReserveAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
* Description : 消息 —— 粉丝活动报名
*/
public class FansSignUpMsgBean extends BaseMsgBean<FansSignUpMsgBean.DataEntity> {

    public FansSignUpMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        // Only cardType 1 picks the sign-up adapter; any other value goes to the reserve adapter.
        // For example, a body with no cardType key parses as 0 and shows the reserve card.
        if (detailData.cardType == 1) {
            return ChatFansSignUpAdapter.class;
        } else {
            return ChatFansSignUpReserveAdapter.class;
        }
    }

    public static class DataEntity extends MsgBodyEntity {
        public String docId;
        public String reportId;// 专享患者id
        public String title;//项目描述
        public String projectName;
        public int cardType;//1、表示报名成功 2、表示预约成功
    }
}
