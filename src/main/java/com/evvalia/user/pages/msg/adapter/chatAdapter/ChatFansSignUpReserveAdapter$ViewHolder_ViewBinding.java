/*
 * Binds the title and projects text views of a ChatFansSignUpReserveAdapter.ViewHolder to their
 * ids in the reserve layout, after the superclass binds the common chat views. unbind then nulls
 * them again. The constructor needs both ids present in the source view, and unbind may run only
 * once.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatFansSignUpReserveAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatFansSignUpReserveAdapter.ViewHolder target;

  @UiThread
  public ChatFansSignUpReserveAdapter$ViewHolder_ViewBinding(
      ChatFansSignUpReserveAdapter.ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_sign_up_reserve_title, "field 'tvTitle'", TextView.class);
    target.tvProjects = Utils.findRequiredViewAsType(source, R.id.tv_fans_sign_up_reserve_projects, "field 'tvProjects'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFansSignUpReserveAdapter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind throws here. The
    // subclass fields are released before super.unbind clears the inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProjects = null;

    super.unbind();
  }
}
