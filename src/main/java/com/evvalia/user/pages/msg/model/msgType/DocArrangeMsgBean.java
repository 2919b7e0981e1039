/*
 * Wraps the special-schedule custom message (subType 75). The base constructor parses the body
 * into DataEntity, including a list of schedule entries, and the schedule adapter is chosen only
 * when the parse produced a value.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatDocArrangeAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

import java.util.List;

/**
 * Description : 消息 —— 专项排班
 */
public class DocArrangeMsgBean extends BaseMsgBean<DocArrangeMsgBean.DataEntity> {

    public DocArrangeMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // An empty or unparseable body leaves detailData null and selects the unsupported adapter.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatDocArrangeAdapter.class;
    }

    /**
     * arrangeList reuses the workbench ArrangeBean.DataBean type and is null when the body has no
     * such key; arrangeType is 0 when absent.
     */
    public static class DataEntity extends MsgBodyEntity {
        public String orderNumber;
        public int arrangeType;
        public List<ArrangeBean.DataBean> arrangeList;

    }
}
