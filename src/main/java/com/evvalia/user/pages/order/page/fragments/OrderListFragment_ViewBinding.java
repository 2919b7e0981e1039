/*
 * Looks up the RecyclerView by id and assigns it to OrderListFragment, failing if the layout lacks
 * it. unbind clears that field once and throws if called again.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a repeated call can be detected.
   */
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.rvFansOrderList = Utils.findRequiredViewAsType(source, R.id.rv_fans_order_list, "field 'rvFansOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFansOrderList = null;
  }
}
