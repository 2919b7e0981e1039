/*
 * Connects OrderDoctorInfoFragment's four view fields (three text views and the avatar image) to
 * its layout by resource ID and type. unbind later clears them, and it can succeed only once.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderDoctorInfoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private OrderDoctorInfoFragment target;

  @UiThread
  public OrderDoctorInfoFragment_ViewBinding(OrderDoctorInfoFragment target, View source) {
    this.target = target;

    target.tvOrderDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_order_doctor_name, "field 'tvOrderDoctorName'", TextView.class);
    target.tvOrderDoctorGrade = Utils.findRequiredViewAsType(source, R.id.tv_order_doctor_grade, "field 'tvOrderDoctorGrade'", TextView.class);
    target.tvOrderDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_order_doctor_hospital, "field 'tvOrderDoctorHospital'", TextView.class);
    target.ivOrderDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_order_doctor_avatar, "field 'ivOrderDoctorAvatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDoctorInfoFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing these references lets the fragment drop its old view tree.
    target.tvOrderDoctorName = null;
    target.tvOrderDoctorGrade = null;
    target.tvOrderDoctorHospital = null;
    target.ivOrderDoctorAvatar = null;
  }
}
