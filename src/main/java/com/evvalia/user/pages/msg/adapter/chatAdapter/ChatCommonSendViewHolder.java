/*
 * Sent-message holder that adds the sender avatar ImageView, which ButterKnife binds.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.evvalia.user.R;

/**
 * 消息列表(发)公共ViewHolder
 */

class ChatCommonSendViewHolder<DB extends ViewDataBinding> extends ChatCommonViewHolder<DB> {
    
    // 头像
    @BindView(R.id.iv_icon_send)
    ImageView iv_icon_send;
    
    ChatCommonSendViewHolder(@NonNull View view) {
        super(view);
    }
    
}
