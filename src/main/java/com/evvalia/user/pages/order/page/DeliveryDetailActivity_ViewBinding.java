/*
 * Binds the views of DeliveryDetailActivity's layout into its fields and routes taps on the copy
 * view to the activity's onViewClicked. The constructor looks up each view from the given root and
 * fails if a required id is missing or has the wrong type. unbind reverses this by clearing each
 * field and the click listener, and it may run only once per binding.
 */
package com.evvalia.user.pages.order.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class DeliveryDetailActivity_ViewBinding implements Unbinder {
  private DeliveryDetailActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was attached to.
   */
  private View copyView;

  @UiThread
  public DeliveryDetailActivity_ViewBinding(DeliveryDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryDetailActivity_ViewBinding(final DeliveryDetailActivity target, View source) {
    this.target = target;

    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", SuperTextView.class);
    copyView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.rvDelivery = Utils.findRequiredViewAsType(source, R.id.rv_delivery, "field 'rvDelivery'", RecyclerView.class);
    target.tvDeliveryCompany = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company, "field 'tvDeliveryCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeliveryNo = null;
    target.tvCopy = null;
    target.llOrderNo = null;
    target.rvDelivery = null;
    target.tvDeliveryCompany = null;

    copyView.setOnClickListener(null);
    copyView = null;
  }
}
