/*
 * Connects OrderPayActivity's annotated fields to the views of its layout and routes clicks on the
 * pay button to onViewClicked. The constructor finds each view by id and fails if one is missing
 * or has the wrong type. unbind clears those fields and the click listener again.
 */
package com.evvalia.user.pages.order.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.SuperCheckBox;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  private View viewTvPay;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.rvOrderPay = Utils.findRequiredViewAsType(source, R.id.rv_order_pay, "field 'rvOrderPay'", MultiTypeView.class);
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", SuperCheckBox.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    // The pay button is looked up once and serves both the tvPay field and the click handler.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", SuperTextView.class);
    viewTvPay = view;
    // The debouncing listener drops repeated clicks that arrive before the current one is
    // processed, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.tvTips = null;
    target.rvOrderPay = null;
    target.cbSelect = null;
    target.tvProtocol = null;
    target.tvPay = null;

    // The listener is removed through the stored view reference, because target.tvPay is already
    // null at this point.
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
  }
}
