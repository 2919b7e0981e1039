/*
 * Binds the incoming video row's click frame and cover image by id into flClick and
 * iv_content_receive, after the parent binding fills the shared receive fields; unbind nulls both
 * before the parent clears its own.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatVideoReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
  private ChatVideoReceiveAdapter.ViewHolder target;

  @UiThread
  public ChatVideoReceiveAdapter$ViewHolder_ViewBinding(ChatVideoReceiveAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.flClick = Utils.findRequiredViewAsType(source, R.id.fl_cha_video_click, "field 'flClick'", FrameLayout.class);
    target.iv_content_receive = Utils.findRequiredViewAsType(source, R.id.iv_content_receive, "field 'iv_content_receive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVideoReceiveAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null, so each binding is
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flClick = null;
    target.iv_content_receive = null;

    super.unbind();
  }
}
