/*
 * Binds the four text views of a ChatOrderConsulateAdapter.ViewHolder (title, status, time or
 * address, and amount) after the superclass binds the common chat views. unbind releases them.
 * Each id must exist in the source view with a TextView behind it, and unbind may run only once.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatOrderConsulateAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatOrderConsulateAdapter.ViewHolder target;

  @UiThread
  public ChatOrderConsulateAdapter$ViewHolder_ViewBinding(ChatOrderConsulateAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_order_consulate_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_chat_order_consulate_status, "field 'tvStatus'", TextView.class);
    target.tvTimeAddress = Utils.findRequiredViewAsType(source, R.id.tv_chat_order_consulate_time_address, "field 'tvTimeAddress'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_chat_order_consulate_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOrderConsulateAdapter.ViewHolder target = this.target;
    // Once target has been nulled, any later unbind throws. All four fields are cleared before
    // super.unbind releases the inherited ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTimeAddress = null;
    target.tvAmount = null;

    super.unbind();
  }
}
