/*
 * Binds the order list fragment's RecyclerView field to the layout view rv_fans_order_list when
 * the binding is created, and nulls it in unbind, which may run only once per binding.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class GoodsOrderListFragment_ViewBinding implements Unbinder {
  private GoodsOrderListFragment target;

  @UiThread
  public GoodsOrderListFragment_ViewBinding(GoodsOrderListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.rvFansOrderList = Utils.findRequiredViewAsType(source, R.id.rv_fans_order_list, "field 'rvFansOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderListFragment target = this.target;
    // A second unbind throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvFansOrderList = null;
  }
}
