/*
 * Connects OrderInfoFragment to its inflated layout. The constructor looks up each bound view by
 * id, fails when a required one is missing or has the wrong type, assigns it to the fragment's
 * field, and attaches click listeners that forward to onViewClicked. unbind reverses this once: it
 * clears the fragment's fields and removes the listeners, so the fragment and the views stop
 * referencing each other. The binding keeps its own references to the three clickable views,
 * because the copy view has no matching field on the fragment.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private OrderInfoFragment target;

  /**
   * These three view references exist only so unbind can detach the click listeners it attached.
   */
  private View cancelBtnView;

  private View callCenterPanelView;

  private View copyView;

  @UiThread
  public OrderInfoFragment_ViewBinding(final OrderInfoFragment target, View source) {
    this.target = target;

    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderPayment = Utils.findRequiredViewAsType(source, R.id.tv_order_payment, "field 'tvOrderPayment'", TextView.class);
    target.tvOrderPaytime = Utils.findRequiredViewAsType(source, R.id.tv_order_paytime, "field 'tvOrderPaytime'", TextView.class);
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.llOrderPayment = Utils.findRequiredViewAsType(source, R.id.ll_order_payment, "field 'llOrderPayment'", LinearLayout.class);
    target.llOrderPaytime = Utils.findRequiredViewAsType(source, R.id.ll_order_paytime, "field 'llOrderPaytime'", LinearLayout.class);
    View view;
    // The cancel button is both a field and a click target, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_fans_order_detail_cancel_btn, "field 'tvFansOrderDetailCancelBtn' and method 'onViewClicked'");
    target.tvFansOrderDetailCancelBtn = Utils.castView(view, R.id.tv_fans_order_detail_cancel_btn, "field 'tvFansOrderDetailCancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans_order_detail_call_center_panel, "field 'llFansOrderDetailCallCenterPanel' and method 'onViewClicked'");
    target.llFansOrderDetailCallCenterPanel = Utils.castView(view, R.id.ll_fans_order_detail_call_center_panel, "field 'llFansOrderDetailCallCenterPanel'", LinearLayout.class);
    callCenterPanelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvOrderPayDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_desc, "field 'tvOrderPayDesc'", TextView.class);
    // The copy view is bound only for its click and is not assigned to any fragment field.
    view = Utils.findRequiredView(source, R.id.tv_fans_item_order_copy, "method 'onViewClicked'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView
      ) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNo = null;
    target.tvOrderPayment = null;
    target.tvOrderPaytime = null;
    target.llOrderNo = null;
    target.llOrderPayment = null;
    target.llOrderPaytime = null;
    target.tvFansOrderDetailCancelBtn = null;
    target.llFansOrderDetailCallCenterPanel = null;
    target.tvOrderPayDesc = null;

    // Each listener is cleared before the reference is dropped, so the views no longer point back
    // at the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    callCenterPanelView.setOnClickListener(null);
    callCenterPanelView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
