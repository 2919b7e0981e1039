/*
 * Finds the image view of a received picture chat row and stores it on the holder, after the
 * parent binding has filled the shared fields. unbind clears that field and then lets the parent
 * release the rest.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatPictureReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {

  private ChatPictureReceiveAdapter.ViewHolder holder;

  @UiThread
  public ChatPictureReceiveAdapter$ViewHolder_ViewBinding(ChatPictureReceiveAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.holder = target;

    target.iv_content_receive = Utils.findRequiredViewAsType(source, R.id.iv_content_receive, "field 'iv_content_receive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatPictureReceiveAdapter.ViewHolder holder = this.holder;
    // A second unbind fails here because the first one already set the stored holder to null.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_content_receive = null;

    super.unbind();
  }
}
