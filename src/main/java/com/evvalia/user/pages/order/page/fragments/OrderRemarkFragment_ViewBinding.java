/*
 * Binds the seven remark views of OrderRemarkFragment, including the outer block and the two row
 * containers whose visibility the fragment toggles, and clears them on unbind. Every lookup runs
 * in the constructor and throws if a view is missing or has another type.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderRemarkFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second unbind throw.
   */
  private OrderRemarkFragment target;

  @UiThread
  public OrderRemarkFragment_ViewBinding(OrderRemarkFragment target, View source) {
    this.target = target;

    target.tvOrderRemarkDoctor = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_doctor, "field 'tvOrderRemarkDoctor'", TextView.class);
    target.tvOrderRemarkDoctorTime = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_doctor_time, "field 'tvOrderRemarkDoctorTime'", TextView.class);
    target.tvOrderRemarkFans = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_fans, "field 'tvOrderRemarkFans'", TextView.class);
    target.tvOrderRemarkFansTime = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_fans_time, "field 'tvOrderRemarkFansTime'", TextView.class);
    target.rlOrderRemark = Utils.findRequiredViewAsType(source, R.id.rl_order_remark, "field 'rlOrderRemark'", RelativeLayout.class);
    target.llOrderRemarkDoctor = Utils.findRequiredViewAsType(source, R.id.ll_order_remark_doctor, "field 'llOrderRemarkDoctor'", LinearLayout.class);
    target.llOrderRemarkFans = Utils.findRequiredViewAsType(source, R.id.ll_order_remark_fans, "field 'llOrderRemarkFans'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRemarkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled, so the fragment holds no views after unbind and must not touch
    // them again until it is bound anew.
    target.tvOrderRemarkDoctor = null;
    target.tvOrderRemarkDoctorTime = null;
    target.tvOrderRemarkFans = null;
    target.tvOrderRemarkFansTime = null;
    target.rlOrderRemark = null;
    target.llOrderRemarkDoctor = null;
    target.llOrderRemarkFans = null;
  }
}
