/*
 * Finds the incoming text view by id and stores it in the holder's tv_content_receive, after the
 * parent binding fills the shared receive fields; unbind nulls it before the parent clears its
 * own.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatTextReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
  private ChatTextReceiveAdapter.ViewHolder target;

  @UiThread
  public ChatTextReceiveAdapter$ViewHolder_ViewBinding(ChatTextReceiveAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tv_content_receive = Utils.findRequiredViewAsType(source, R.id.tv_content_receive, "field 'tv_content_receive'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTextReceiveAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_receive = null;

    super.unbind();
  }
}
