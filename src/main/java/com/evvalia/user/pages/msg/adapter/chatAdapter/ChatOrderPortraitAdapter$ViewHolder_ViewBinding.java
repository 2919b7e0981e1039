/*
 * Binds the seven TextViews of a portrait-order chat row into ChatOrderPortraitAdapter.ViewHolder
 * and releases them again. The constructor first lets the parent binding handle the holder's
 * inherited part, then looks up each of its own views by id. unbind reverses this: it nulls its
 * own fields before handing over to the parent. One binding instance serves one holder and can be
 * unbound only once.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatOrderPortraitAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  /**
   * Holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private ChatOrderPortraitAdapter.ViewHolder target;

  @UiThread
  public ChatOrderPortraitAdapter$ViewHolder_ViewBinding(ChatOrderPortraitAdapter.ViewHolder target, View source) {
    // The parent binding runs first so the inherited part of the holder is bound before this class
    // adds its own views.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the row layout or is not a TextView. The quoted
    // text names the field in that error.
    target.tvMsgTypePortraitOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_status, "field 'tvMsgTypePortraitOrderStatus'", TextView.class);
    target.tvMsgTypePortraitOrderProjectName = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_project_name, "field 'tvMsgTypePortraitOrderProjectName'", TextView.class);
    target.tvMsgTypePortraitOrderAppointTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_appoint_time, "field 'tvMsgTypePortraitOrderAppointTime'", TextView.class);
    target.tvMsgTypePortraitOrderPortraitHospital = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_portrait_hospital, "field 'tvMsgTypePortraitOrderPortraitHospital'", TextView.class);
    target.tvMsgTypePortraitOrderPortraitAmount = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_portrait_amount, "field 'tvMsgTypePortraitOrderPortraitAmount'", TextView.class);
    target.tvMsgTypePortraitOrderPeriods = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait_order_periods, "field 'tvMsgTypePortraitOrderPeriods'", TextView.class);
    target.tvMsgTypePortrait = Utils.findRequiredViewAsType(source, R.id.tv_msg_type_portrait, "field 'tvMsgTypePortrait'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOrderPortraitAdapter.ViewHolder target = this.target;
    // A second unbind fails at once instead of nulling an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTypePortraitOrderStatus = null;
    target.tvMsgTypePortraitOrderProjectName = null;
    target.tvMsgTypePortraitOrderAppointTime = null;
    target.tvMsgTypePortraitOrderPortraitHospital = null;
    target.tvMsgTypePortraitOrderPortraitAmount = null;
    target.tvMsgTypePortraitOrderPeriods = null;
    target.tvMsgTypePortrait = null;

    // Parent cleanup comes last, mirroring the order used in the constructor.
    super.unbind();
  }
}
