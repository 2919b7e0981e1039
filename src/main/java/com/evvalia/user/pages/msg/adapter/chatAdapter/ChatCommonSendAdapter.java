/*
 * Shared binding for sent messages: loads the sender's head image into the send avatar, then calls
 * bindExtra for the row content.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;

/**
 * 消息-发 公共适配器
 */
public abstract class ChatCommonSendAdapter
        <VH extends ChatCommonSendViewHolder, BEAN extends BaseMsgBean>
        extends ChatCommonAdapter<VH, BEAN> {

    public ChatCommonSendAdapter(int resId) {
        super(resId);
    }

    @Override protected final void bindContent(VH holder) {
        BaseMsgBean msgBean = getItem();
        // tvSendTime serves here only as a way to reach a Context for loading the image.
        BaseImageUtil.loadImage(holder.tvSendTime.getContext(),
                                             holder.iv_icon_send,
                                             msgBean.fromHeadImg);
        bindExtra(holder);
    }

    protected abstract void bindExtra(VH holder);
}
