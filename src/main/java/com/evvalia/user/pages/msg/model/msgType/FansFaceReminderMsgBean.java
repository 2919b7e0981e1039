/*
 * Wraps the possible-project-intention custom message (subType 82). The base constructor parses
 * its body into DataEntity, which carries identifiers, display text, button-visibility flags and
 * booking details. The reminder adapter is chosen only when the parse produced a value, otherwise
 * the unsupported adapter.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansFaceReminderAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
* Description : 消息 —— 粉丝可能意向项目
*/
public class FansFaceReminderMsgBean extends BaseMsgBean<FansFaceReminderMsgBean.DataEntity> {

    public FansFaceReminderMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // detailData is null when the body was empty or failed to parse.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatFansFaceReminderAdapter.class;
    }

    /**
     * Boolean flags absent from the body parse as false and strings as null, so a sparse body
     * still yields an entity rather than a failure.
     */
    public static class DataEntity extends MsgBodyEntity {
        
        public String fansId;// 粉丝id
        public String docId;// 医生id
        public String orderNo;//订单id
        public String fansTitle;// 可选项目描述
        public String hospital;// 就诊医院
        public String remark;//自定义备注信息
        public boolean showConfirmBtn;//是否显示确认按钮；true-显示，false-不显示
        public boolean showCancelBtn;//是否显示采纳按钮；true-显示，false-不显示
        public boolean isExpired;//意向是否过期
        public boolean isConfirmed;//当前用户是否确认意向
        public String confirmedBtnDesc;//确认意向按钮描述
        public String startTime;//可选开始时间
        public String bookDate;//预约日期
        public String consultType;//可选项目的下单类型
        public String consultName;//可选项目名称

    }
}
