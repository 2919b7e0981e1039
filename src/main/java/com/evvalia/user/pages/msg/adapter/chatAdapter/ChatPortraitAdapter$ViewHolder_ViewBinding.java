/*
 * Finds the five text views of a portrait-order chat card (status, project name, time, amount,
 * periods) and attaches them to the holder, after the parent binding has run. unbind clears all
 * five, then the shared fields through the parent.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatPortraitAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {

  private ChatPortraitAdapter.ViewHolder holder;

  @UiThread
  public ChatPortraitAdapter$ViewHolder_ViewBinding(ChatPortraitAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.holder = target;

    // Each lookup is required: if the layout lacks one of these ids, binding fails at once with
    // the field name in the message, rather than leaving a null field.
    target.tvMsgTypePortraitStatus = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_status, "field 'tvMsgTypePortraitStatus'", TextView.class);
    target.tvMsgTypePortraitProjectName = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_project_name, "field 'tvMsgTypePortraitProjectName'", TextView.class);
    target.tvMsgTypePortraitProjectTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_project_time, "field 'tvMsgTypePortraitProjectTime'", TextView.class);
    target.tvMsgTypePortraitPortraitAmount = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_portrait_amount, "field 'tvMsgTypePortraitPortraitAmount'", TextView.class);
    target.tvMsgTypePortraitPeriods = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_periods, "field 'tvMsgTypePortraitPeriods'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatPortraitAdapter.ViewHolder holder = this.holder;
    // Guards against double unbinding; the holder reference is cleared before the fields so a
    // repeat call is caught.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // All five views are nulled so the holder no longer references the row's views once unbound.
    holder.tvMsgTypePortraitStatus = null;
    holder.tvMsgTypePortraitProjectName = null;
    holder.tvMsgTypePortraitProjectTime = null;
    holder.tvMsgTypePortraitPortraitAmount = null;
    holder.tvMsgTypePortraitPeriods = null;

    super.unbind();
  }
}
