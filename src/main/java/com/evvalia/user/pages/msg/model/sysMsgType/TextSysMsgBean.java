/*
 * Created by BaseSysMsgBean.formatListData for messages whose msgType equals MSG_TYPE_TEXT. It
 * differs from the base row only in that getBindAdapterClass returns TextSysMsgAdapter instead of
 * UnSupportAdapter.
 */
package com.evvalia.user.pages.msg.model.sysMsgType;

import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.sysMsgAdapter.TextSysMsgAdapter;

/**
 * Text system message: title, time and summary.
 */
public class TextSysMsgBean extends BaseSysMsgBean {

    public TextSysMsgBean(SystemMsgListBean.DataEntity.SysMsgDataEntity bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return TextSysMsgAdapter.class;
    }
}
