/*
 * Finds the outgoing text view by id and stores it in the holder's tv_content_send, after the
 * parent binding fills the shared send fields; unbind nulls it, then lets the parent clear its
 * own.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatTextSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
  private ChatTextSendAdapter.ViewHolder target;

  @UiThread
  public ChatTextSendAdapter$ViewHolder_ViewBinding(ChatTextSendAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tv_content_send = Utils.findRequiredViewAsType(source, R.id.tv_content_send, "field 'tv_content_send'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatTextSendAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content_send = null;

    super.unbind();
  }
}
