/*
 * Looks up eight views of the project item layout inside the given source view and stores them
 * into the target fragment's fields, then clears those fields again on unbind. Every lookup runs
 * in the constructor, so the fields can be used as soon as construction returns. unbind detaches
 * the target and nulls each field, and can succeed only once per binding.
 */
package com.evvalia.user.pages.order.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderPayProjectItemFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the binding as already cleared.
   */
  private OrderPayProjectItemFragment target;

  @UiThread
  public OrderPayProjectItemFragment_ViewBinding(OrderPayProjectItemFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not of the requested class, so a layout change that drops or retypes one of these views
    // makes the constructor fail.
    target.tvItemFansProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_name, "field 'tvItemFansProjectName'", TextView.class);
    target.tvItemFansProjectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_order_amount, "field 'tvItemFansProjectOrderAmount'", TextView.class);
    target.tvItemFansProjectPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_pay_amount, "field 'tvItemFansProjectPayAmount'", TextView.class);
    target.ivItemFansProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_item_fans_project_image, "field 'ivItemFansProjectImage'", ImageView.class);
    target.tvItemFansProjectReduce = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_reduce, "field 'tvItemFansProjectReduce'", TextView.class);
    target.tvItemFansProjectDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_discount_amount, "field 'tvItemFansProjectDiscountAmount'", TextView.class);
    target.tvItemFansProjectPayAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_pay_amount_title, "field 'tvItemFansProjectPayAmountTitle'", TextView.class);
    target.llItemFansProjectPanel = Utils.findRequiredViewAsType(source, R.id.ll_item_fans_project_panel, "field 'llItemFansProjectPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayProjectItemFragment target = this.target;
    // A second unbind call is rejected here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment with no references to views from this layout.
    target.tvItemFansProjectName = null;
    target.tvItemFansProjectOrderAmount = null;
    target.tvItemFansProjectPayAmount = null;
    target.ivItemFansProjectImage = null;
    target.tvItemFansProjectReduce = null;
    target.tvItemFansProjectDiscountAmount = null;
    target.tvItemFansProjectPayAmountTitle = null;
    target.llItemFansProjectPanel = null;
  }
}
