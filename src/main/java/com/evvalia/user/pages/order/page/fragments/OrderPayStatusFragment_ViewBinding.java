/*
 * Binds the status text, failure tip and status icon views of OrderPayStatusFragment from the
 * source view, and clears them on unbind, which throws if called a second time.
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

public class OrderPayStatusFragment_ViewBinding implements Unbinder {
  private OrderPayStatusFragment target;

  @UiThread
  public OrderPayStatusFragment_ViewBinding(OrderPayStatusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvFailTips = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips, "field 'tvFailTips'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayStatusFragment target = this.target;
    // target doubles as the cleared flag, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvFailTips = null;
    target.ivStatus = null;
  }
}
