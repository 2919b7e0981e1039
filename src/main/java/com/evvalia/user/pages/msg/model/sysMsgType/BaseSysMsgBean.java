package com.evvalia.user.pages.msg.model.sysMsgType;

import com.evvalia.api.bean.msg.SystemMsgListBean;
import com.evvalia.api.utils.CopyUtils;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.user.pages.msg.adapter.sysMsgAdapter.UnSupportAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A system message as a list row. The subclass picks the row adapter from msgType.
 */
public class BaseSysMsgBean extends SystemMsgListBean.DataEntity.SysMsgDataEntity implements IContainerBean {

    public static final String MSG_TYPE_TEXT = "1";
    public static final String MSG_TYPE_IMG = "2";

    protected BaseSysMsgBean(SystemMsgListBean.DataEntity.SysMsgDataEntity bean) {
        CopyUtils.copyProperties(this, bean);
    }

    /**
     * Wraps each message in the row bean of its type; a null list gives an empty list, null items are skipped.
     */
    public static List<BaseSysMsgBean> formatListData(List<SystemMsgListBean.DataEntity.SysMsgDataEntity> list) {
        List<BaseSysMsgBean> data = new ArrayList<>();
        if (list == null) return data;
        for (SystemMsgListBean.DataEntity.SysMsgDataEntity item : list) {
            if (item == null) continue;
            if (MSG_TYPE_TEXT.equals(item.msgType)) {
                data.add(new TextSysMsgBean(item));
            } else if (MSG_TYPE_IMG.equals(item.msgType)) {
                data.add(new ImgSysMsgBean(item));
            } else {
                data.add(new BaseSysMsgBean(item));
            }
        }
        return data;
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return UnSupportAdapter.class;
    }
}
