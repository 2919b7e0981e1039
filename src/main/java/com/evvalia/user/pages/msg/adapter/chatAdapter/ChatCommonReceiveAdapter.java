/*
 * Shared binding for received messages: fills the sender's name and avatar and makes the avatar
 * open the sender's personal page. It then calls bindExtra for the row-specific part.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.utils.CallCenterUtils;
import com.evvalia.user.utils.Navigation;

/**
 * 收的消息列表公共适配器
 */
abstract class ChatCommonReceiveAdapter
        <VH extends ChatCommonReceiveViewHolder, BEAN extends BaseMsgBean>
        extends ChatCommonAdapter<VH, BEAN> {

    public ChatCommonReceiveAdapter(int resId) {
        super(resId);
    }

    /**
     * Final, so every received row binds the same header; subclasses add their content only
     * through bindExtra.
     */
    @Override protected final void bindContent(VH holder) {
        final BaseMsgBean msgBean = getItem();
        holder.tv_name_receive.setText(msgBean.fromNickName);
        // 头像
        holder.iv_icon_receive.setData(msgBean);
        holder.iv_icon_receive.setOnClickListener(view -> {
            // When fromImId is a customer-service id, a tap on the avatar does nothing.
            if (CallCenterUtils.isCustomerServiceId(msgBean.fromImId)) return;
            Navigation.getInstance().getRouter().openPersonalPage(holder.tvSendTime.getContext(), msgBean.fromImId);
        });

        bindExtra(holder);
    }

    protected abstract void bindExtra(VH holder);
}
