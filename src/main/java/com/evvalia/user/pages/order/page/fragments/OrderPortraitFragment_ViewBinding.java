/*
 * Binds seven views of OrderPortraitFragment from the source view and wires the tip and agreement
 * views to the fragment's onClick through debouncing listeners. The two clickable views are also
 * kept in fields of their own, so unbind can remove their listeners after clearing the target's
 * view fields. unbind can succeed only once.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderPortraitFragment_ViewBinding implements Unbinder {
  private OrderPortraitFragment target;

  /**
   * Kept so unbind can detach the click listener even after target.tvTip has been nulled.
   */
  private View viewTvTip;

  private View viewTvOrderPortraitViewAgreement;

  @UiThread
  public OrderPortraitFragment_ViewBinding(final OrderPortraitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView checks the same id and type as findRequiredViewAsType
    // but keeps the untyped view for listener wiring; a missing id or wrong type throws.
    view = Utils.findRequiredView(source, R.id.tv_order_portrait_tip, "field 'tvTip' and method 'onClick'");
    target.tvTip = Utils.castView(view, R.id.tv_order_portrait_tip, "field 'tvTip'", TextView.class);
    viewTvTip = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick, which
    // dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOrderPortraitAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_amount, "field 'tvOrderPortraitAmount'", TextView.class);
    target.tvOrderPortraitPeriods = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_periods, "field 'tvOrderPortraitPeriods'", TextView.class);
    target.tvOrderPortraitBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_begin_time, "field 'tvOrderPortraitBeginTime'", TextView.class);
    target.rvOrderPortraitCrashBack = Utils.findRequiredViewAsType(source, R.id.rv_order_portrait_crash_back, "field 'rvOrderPortraitCrashBack'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_portrait_view_agreement, "field 'tvOrderPortraitViewAgreement' and method 'onClick'");
    target.tvOrderPortraitViewAgreement = Utils.castView(view, R.id.tv_order_portrait_view_agreement, "field 'tvOrderPortraitViewAgreement'", TextView.class);
    viewTvOrderPortraitViewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvOrderPortraitDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_desc, "field 'tvOrderPortraitDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPortraitFragment target = this.target;
    // A second unbind throws here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvOrderPortraitAmount = null;
    target.tvOrderPortraitPeriods = null;
    target.tvOrderPortraitBeginTime = null;
    target.rvOrderPortraitCrashBack = null;
    target.tvOrderPortraitViewAgreement = null;
    target.tvOrderPortraitDesc = null;

    // Removing the listeners drops their references to the fragment held through the final target
    // parameter.
    viewTvTip.setOnClickListener(null);
    viewTvTip = null;
    viewTvOrderPortraitViewAgreement.setOnClickListener(null);
    viewTvOrderPortraitViewAgreement = null;
  }
}
