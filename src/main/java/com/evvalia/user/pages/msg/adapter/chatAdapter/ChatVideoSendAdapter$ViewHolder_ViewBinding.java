/*
 * Binds the outgoing video row's click frame and cover image by id into flClick and
 * iv_content_send, after the parent binding fills the shared send fields; unbind nulls both before
 * the parent clears its own.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatVideoSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
  private ChatVideoSendAdapter.ViewHolder target;

  @UiThread
  public ChatVideoSendAdapter$ViewHolder_ViewBinding(ChatVideoSendAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.flClick = Utils.findRequiredViewAsType(source, R.id.fl_cha_video_click, "field 'flClick'", FrameLayout.class);
    target.iv_content_send = Utils.findRequiredViewAsType(source, R.id.iv_content_send, "field 'iv_content_send'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVideoSendAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flClick = null;
    target.iv_content_send = null;

    super.unbind();
  }
}
