/*
 * Finds the image view of a sent picture chat row and stores it on the holder, after the parent
 * binding has filled the shared fields. unbind nulls that field before handing off to the parent.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatPictureSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {

  private ChatPictureSendAdapter.ViewHolder holder;

  @UiThread
  public ChatPictureSendAdapter$ViewHolder_ViewBinding(ChatPictureSendAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.holder = target;

    target.iv_content_send = Utils.findRequiredViewAsType(source, R.id.iv_content_send, "field 'iv_content_send'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatPictureSendAdapter.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the holder reference is cleared on the first call.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.iv_content_send = null;

    super.unbind();
  }
}
