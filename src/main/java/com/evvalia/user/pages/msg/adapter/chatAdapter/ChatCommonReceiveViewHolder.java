/*
 * Received-message holder that adds the sender avatar and name views, which ButterKnife fills
 * through the matching _ViewBinding class.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.user.R;

/**
 * 消息列表(收)公共ViewHolder
 */

class ChatCommonReceiveViewHolder<DB extends ViewDataBinding> extends ChatCommonViewHolder<DB> {

    // 头像
    @BindView(R.id.iv_icon_receive)
    AvatarView iv_icon_receive;

    /**
     * ChatCommonReceiveAdapter fills this view from the bean's fromNickName.
     */
    @BindView(R.id.tv_name_receive)
    TextView tv_name_receive;

    ChatCommonReceiveViewHolder(@NonNull View view) {
        super(view);
    }

}
