/*
 * Created by BaseSysMsgBean.formatListData for messages whose msgType equals MSG_TYPE_IMG. It
 * differs from the base row only in that getBindAdapterClass returns ImgSysMsgAdapter instead of
 * UnSupportAdapter.
 */
package com.evvalia.user.pages.msg.model.sysMsgType;

import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.sysMsgAdapter.ImgSysMsgAdapter;

/**
 * Image system message: title, time, image and optional summary.
 */
public class ImgSysMsgBean extends BaseSysMsgBean {

    public ImgSysMsgBean(SystemMsgListBean.DataEntity.SysMsgDataEntity bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return ImgSysMsgAdapter.class;
    }
}
