/*
 * Package-private base that narrows the body type to OrderDataEntity; convertItem subclasses it
 * anonymously to probe order bodies.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;

abstract class CommonOrderMsgBean<T extends OrderDataEntity> extends BaseMsgBean<T> {

    CommonOrderMsgBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }
}
