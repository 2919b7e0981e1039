/*
 * Chat row for a fan's reservation-intention message. It only inflates its layout, and bindContent
 * leaves the content untouched, so the row shows what the layout and the shared holder provide.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterChatFansReserveBinding;
import com.evvalia.user.pages.msg.model.msgType.FansReserveIntentionMsgBean;

/**
 * 聊天 粉丝预约意向
 */
public class ChatFansReserveIntentionAdapter extends ChatCommonAdapter<ChatFansReserveIntentionAdapter.ViewHolder, FansReserveIntentionMsgBean> {

    public ChatFansReserveIntentionAdapter() {
        super(R.layout.adapter_chat_fans_reserve);
    }

    @Override
    protected void bindContent(ViewHolder holder) {

    }


    /**
     * Its data binding wraps the first child of the common frame.
     */
    static class ViewHolder extends ChatCommonViewHolder<AdapterChatFansReserveBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
