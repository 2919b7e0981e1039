/*
 * Connects OrderPayFailedActivity's annotated fields to the views of its layout and sends clicks
 * on the repay button to onViewClicked. The constructor finds every view by id and fails on a
 * missing one or a wrong type, and unbind undoes both steps.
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

public class OrderPayFailedActivity_ViewBinding implements Unbinder {
  private OrderPayFailedActivity target;

  private View viewStvRepay;

  @UiThread
  public OrderPayFailedActivity_ViewBinding(OrderPayFailedActivity target) {
    // The decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayFailedActivity_ViewBinding(final OrderPayFailedActivity target, View source) {
    this.target = target;

    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.rvOrderPayResult = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_result, "field 'rvOrderPayResult'", MultiTypeView.class);
    // The repay button is looked up once for both its field and its click handler.
    view = Utils.findRequiredView(source, R.id.stv_repay, "field 'stvRepay' and method 'onViewClicked'");
    target.stvRepay = Utils.castView(view, R.id.stv_repay, "field 'stvRepay'", SuperTextView.class);
    viewStvRepay = view;
    // Debouncing drops repeated clicks that arrive before the current one is processed, so a quick
    // double tap sends one repay request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // These two lookups come after the click setup, but all of them finish inside the constructor,
    // so their order does not affect the activity.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", SuperCheckBox.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayFailedActivity target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.rvOrderPayResult = null;
    target.stvRepay = null;
    target.cbSelect = null;
    target.tvProtocol = null;

    // The listener is removed through the stored view reference, because target.stvRepay was
    // already set to null above.
    viewStvRepay.setOnClickListener(null);
    viewStvRepay = null;
  }
}
