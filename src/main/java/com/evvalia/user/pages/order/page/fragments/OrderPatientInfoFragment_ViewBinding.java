/*
 * Assigns the six views of OrderPatientInfoFragment's layout to its fields by id, throwing when a
 * required id is missing or the view has a different type. No click listeners are attached. unbind
 * runs once: it nulls the target reference first and then clears every field, and a second call
 * throws IllegalStateException.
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

public class OrderPatientInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private OrderPatientInfoFragment target;

  @UiThread
  public OrderPatientInfoFragment_ViewBinding(OrderPatientInfoFragment target, View source) {
    this.target = target;

    target.tvOrderPatientName = Utils.findRequiredViewAsType(source, R.id.tv_order_patient_name, "field 'tvOrderPatientName'", TextView.class);
    target.tvOrderPatientTelphoneFormat = Utils.findRequiredViewAsType(source, R.id.tv_order_patient_telphone_format, "field 'tvOrderPatientTelphoneFormat'", TextView.class);
    // The type passed here must match the view declared in the layout, which is a RelativeLayout
    // despite the field's rv prefix.
    target.rvOrderPatient = Utils.findRequiredViewAsType(source, R.id.rv_order_patient, "field 'rvOrderPatient'", RelativeLayout.class);
    target.llOrderPatientTitle = Utils.findRequiredViewAsType(source, R.id.ll_order_patient_title, "field 'llOrderPatientTitle'", LinearLayout.class);
    target.llOrderPatientName = Utils.findRequiredViewAsType(source, R.id.ll_order_patient_name, "field 'llOrderPatientName'", LinearLayout.class);
    target.llOrderPatientPhone = Utils.findRequiredViewAsType(source, R.id.ll_order_patient_phone, "field 'llOrderPatientPhone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPatientInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderPatientName = null;
    target.tvOrderPatientTelphoneFormat = null;
    target.rvOrderPatient = null;
    target.llOrderPatientTitle = null;
    target.llOrderPatientName = null;
    target.llOrderPatientPhone = null;
  }
}
