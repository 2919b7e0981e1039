/*
 * Shared chat-row holder: ButterKnife fills the send-time label, and the message-specific content
 * is taken as the first child of the common frame. Subclasses therefore get a data binding over
 * that child rather than over the whole item.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.user.R;

/**
 * 聊天通用holder 内部内容需要子holder定义
 */
class ChatCommonViewHolder<DB extends ViewDataBinding> extends BaseBindingViewHolder<DB> {
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;

    final View contentView;

    ChatCommonViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ViewGroup flAddCommon = this.itemView.findViewById(R.id.fl_chat_common_add);
        // Only child 0 is used, so the layout must put the content view first inside the frame;
        // otherwise getBinding binds whatever view comes first.
        contentView = flAddCommon.getChildAt(0);
    }

    @Override
    public DB getBinding() {
        return createBinding(contentView);
    }
}
