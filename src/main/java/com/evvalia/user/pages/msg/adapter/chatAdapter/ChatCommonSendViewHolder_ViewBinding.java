/*
 * ButterKnife binder for sent-message holders. It binds the send avatar after the parent binder
 * runs and clears it before the parent's unbind.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatCommonSendViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatCommonSendViewHolder target;
    
    @UiThread
    public ChatCommonSendViewHolder_ViewBinding(ChatCommonSendViewHolder target, View source) {
        super(target, source);
        
        this.target = target;
        
        // Throws if iv_icon_send is missing or is not an ImageView.
        target.iv_icon_send = Utils.findRequiredViewAsType(source, R.id.iv_icon_send, "field 'iv_icon_send'", ImageView.class);

    }
    
    @Override
    public void unbind() {
        ChatCommonSendViewHolder target = this.target;
        // Calling unbind twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon_send = null;
        
        super.unbind();
    }
}
