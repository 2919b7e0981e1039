/*
 * Binds the name, phone and state text views of a ChatJoinAdapter.ViewHolder after the superclass
 * binds the common chat views, and nulls them again in unbind. All three ids are required in the
 * source view; a missing one or a wrong view type fails with an exception that names the field.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatJoinAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatJoinAdapter.ViewHolder target;

  @UiThread
  public ChatJoinAdapter$ViewHolder_ViewBinding(ChatJoinAdapter.ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatJoinAdapter.ViewHolder target = this.target;
    // Nulling target first lets a second unbind call fail here. The three fields are then cleared
    // before super.unbind releases the inherited views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_state = null;

    super.unbind();
  }
}
