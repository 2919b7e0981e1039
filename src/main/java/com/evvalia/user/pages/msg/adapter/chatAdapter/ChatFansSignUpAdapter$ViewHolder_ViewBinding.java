/*
 * Binds the title and projects text views of a ChatFansSignUpAdapter.ViewHolder from its item
 * view, after the superclass binds the common chat views. It clears them again in unbind. Each
 * view is found by id on the source view. unbind works only once, because a second call throws.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatFansSignUpAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatFansSignUpAdapter.ViewHolder target;

  @UiThread
  public ChatFansSignUpAdapter$ViewHolder_ViewBinding(ChatFansSignUpAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_fans_sign_up_title, "field 'tvTitle'", TextView.class);
    target.tvProjects = Utils.findRequiredViewAsType(source, R.id.tv_fans_sign_up_projects, "field 'tvProjects'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatFansSignUpAdapter.ViewHolder target = this.target;
    // Clearing target first marks the binding as released, so a repeated unbind fails here instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProjects = null;

    super.unbind();
  }
}
