/*
 * Binds and clears the send-time label of a ChatCommonViewHolder: the constructor fills the field
 * from the given source view, and unbind nulls it, after which the binder cannot be used again.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatCommonViewHolder_ViewBinding implements Unbinder {
    private ChatCommonViewHolder target;

    @UiThread
    public ChatCommonViewHolder_ViewBinding(ChatCommonViewHolder target, View source) {
        this.target = target;

        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatCommonViewHolder target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendTime = null;
    }
}
