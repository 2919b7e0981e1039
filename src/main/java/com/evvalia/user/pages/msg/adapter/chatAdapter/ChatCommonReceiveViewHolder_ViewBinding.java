/*
 * ButterKnife binder for received-message holders. The constructor runs the parent binder first,
 * then looks up the avatar and name views in source. unbind clears them before calling the
 * parent's unbind, which reverses that order.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.user.R;

public class ChatCommonReceiveViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
    private ChatCommonReceiveViewHolder target;

    @UiThread
    public ChatCommonReceiveViewHolder_ViewBinding(ChatCommonReceiveViewHolder target,
            View source) {
        super(target, source);

        this.target = target;
        
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in that error.
        target.iv_icon_receive = Utils.findRequiredViewAsType(
            source,
            R.id.iv_icon_receive,
            "field 'iv_icon_receive'",
            AvatarView.class);
        target.tv_name_receive = Utils.findRequiredViewAsType(
            source,
            R.id.tv_name_receive,
            "field 'tv_name_receive'",
            TextView.class);
    }

    @Override
    public void unbind() {
        ChatCommonReceiveViewHolder target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.iv_icon_receive = null;
        target.tv_name_receive = null;

        super.unbind();
    }
}
