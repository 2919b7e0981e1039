/*
 * Connects GoodsOrderInfoFragment to its inflated layout with ButterKnife. The constructor looks
 * up every annotated view under the source view and writes it into the fragment's fields, and
 * unbind clears them again. Three views, the copy text and the cancel and refund panels, also get
 * click listeners that forward to onViewClicked. These three are kept in fields of their own so
 * that unbind can detach the listeners. The binding holds the fragment only until unbind, which
 * may be called once.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.roundview.RoundedLinearLayout;
import com.evvalia.user.R;

public class GoodsOrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null means the bindings are already released.
   */
  private GoodsOrderInfoFragment target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View copyView;
  private View cancelView;
  private View refundView;

  @UiThread
  public GoodsOrderInfoFragment_ViewBinding(final GoodsOrderInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type, so the layout must contain every id listed here.
    target.llOrderTitle = Utils.findRequiredViewAsType(source, R.id.ll_order_title, "field 'llOrderTitle'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    // Found as a plain View first because the same instance is both cast into the field and given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_fans_item_order_copy, "field 'tvFansItemOrderCopy' and method 'onViewClicked'");
    target.tvFansItemOrderCopy = Utils.castView(view, R.id.tv_fans_item_order_copy, "field 'tvFansItemOrderCopy'", SuperTextView.class);
    copyView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the earlier click
    // has been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view on so that onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.llOrderNo = Utils.findRequiredViewAsType(source, R.id.ll_order_no, "field 'llOrderNo'", LinearLayout.class);
    target.tvOrderPayChannel = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_channel, "field 'tvOrderPayChannel'", TextView.class);
    target.llOrderPaymentChannel = Utils.findRequiredViewAsType(source, R.id.ll_order_payment_channel, "field 'llOrderPaymentChannel'", LinearLayout.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_time, "field 'tvOrderPayTime'", TextView.class);
    target.llOrderPayTime = Utils.findRequiredViewAsType(source, R.id.ll_order_pay_time, "field 'llOrderPayTime'", LinearLayout.class);
    target.tvOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_create_time, "field 'tvOrderCreateTime'", TextView.class);
    target.llOrderCreateTime = Utils.findRequiredViewAsType(source, R.id.ll_order_create_time, "field 'llOrderCreateTime'", LinearLayout.class);
    target.tvOrderMemo = Utils.findRequiredViewAsType(source, R.id.tv_order_memo, "field 'tvOrderMemo'", TextView.class);
    target.llOrderMemo = Utils.findRequiredViewAsType(source, R.id.ll_order_memo, "field 'llOrderMemo'", LinearLayout.class);
    target.llOrderPanel = Utils.findRequiredViewAsType(source, R.id.ll_order_panel, "field 'llOrderPanel'", RoundedLinearLayout.class);
    target.tvFansOrderDetailCancelBtn = Utils.findRequiredViewAsType(source, R.id.tv_fans_order_detail_cancel_btn, "field 'tvFansOrderDetailCancelBtn'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_fans_order_detail_cancel, "field 'llFansOrderDetailCancel' and method 'onViewClicked'");
    target.llFansOrderDetailCancel = Utils.castView(view2, R.id.ll_fans_order_detail_cancel, "field 'llFansOrderDetailCancel'", RoundedLinearLayout.class);
    cancelView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFansOrderDetailRefundBtn = Utils.findRequiredViewAsType(source, R.id.tv_fans_order_detail_refund_btn, "field 'tvFansOrderDetailRefundBtn'", TextView.class);
    View view3 = Utils.findRequiredView(source, R.id.ll_fans_order_detail_refund, "field 'llFansOrderDetailRefund' and method 'onViewClicked'");
    target.llFansOrderDetailRefund = Utils.castView(view3, R.id.ll_fans_order_detail_refund, "field 'llFansOrderDetailRefund'", RoundedLinearLayout.class);
    refundView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderInfoFragment target = this.target;
    if (target == null) {
      // A second unbind fails here instead of nulling the fields again.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that the binding stops referring to the fragment.
    this.target = null;

    target.llOrderTitle = null;
    target.tvOrderNo = null;
    target.tvFansItemOrderCopy = null;
    target.llOrderNo = null;
    target.tvOrderPayChannel = null;
    target.llOrderPaymentChannel = null;
    target.tvOrderPayTime = null;
    target.llOrderPayTime = null;
    target.tvOrderCreateTime = null;
    target.llOrderCreateTime = null;
    target.tvOrderMemo = null;
    target.llOrderMemo = null;
    target.llOrderPanel = null;
    target.tvFansOrderDetailCancelBtn = null;
    target.llFansOrderDetailCancel = null;
    target.tvFansOrderDetailRefundBtn = null;
    target.llFansOrderDetailRefund = null;

    // Removing the listeners releases the fragment, which each anonymous listener holds through
    // target.
    copyView.setOnClickListener(null);
    copyView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
