/*
 * Binds GoodsOrderDetailActivity's layout views into its annotated fields and routes taps on the
 * five action buttons to the one onViewClicked(View) handler, which tells them apart by view id.
 * The constructor looks up each view from the given root and fails on a missing id or a wrong
 * type. Each clickable view is also kept in its own field so that unbind removes exactly the
 * listeners added here. unbind clears every field and listener and throws if it is called a second
 * time.
 */
package com.evvalia.user.pages.order.page;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class GoodsOrderDetailActivity_ViewBinding implements Unbinder {
  private GoodsOrderDetailActivity target;

  /**
   * Each of these holds a clickable view only so unbind can detach its listener. The activity's
   * own field for the same view is cleared separately.
   */
  private View previewView;

  private View remindView;

  private View deliveryView;

  private View confirmView;

  private View payView;

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(GoodsOrderDetailActivity target) {
    // Searches from the decor view, so the activity's content must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderDetailActivity_ViewBinding(final GoodsOrderDetailActivity target, View source) {
    this.target = target;

    target.rvOrderDetailHomePage = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_home_page, "field 'rvOrderDetailHomePage'", MultiTypeView.class);
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tvOrderInfoPortraitTip = Utils.findRequiredViewAsType(source, R.id.tv_order_info_portrait_tip, "field 'tvOrderInfoPortraitTip'", TextView.class);
    // Looked up as a plain View first, because the same instance fills the typed field and also
    // receives the click listener.
    View view = Utils.findRequiredView(source, R.id.tv_fans_item_order_preview, "field 'tvFansItemOrderPreview' and method 'onViewClicked'");
    target.tvFansItemOrderPreview = Utils.castView(view, R.id.tv_fans_item_order_preview, "field 'tvFansItemOrderPreview'", SuperTextView.class);
    previewView = view;
    // Passes the tapped view along so onViewClicked can switch on its id. The debouncing listener
    // ignores a repeat tap that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each button. Each block sets the field, the retained
    // reference and the listener before the next lookup replaces the variable.
    view = Utils.findRequiredView(source, R.id.tv_fans_item_order_remind, "field 'tvFansItemOrderRemind' and method 'onViewClicked'");
    target.tvFansItemOrderRemind = Utils.castView(view, R.id.tv_fans_item_order_remind, "field 'tvFansItemOrderRemind'", SuperTextView.class);
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_item_order_delivery, "field 'tvFansItemOrderDelivery' and method 'onViewClicked'");
    target.tvFansItemOrderDelivery = Utils.castView(view, R.id.tv_fans_item_order_delivery, "field 'tvFansItemOrderDelivery'", SuperTextView.class);
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_item_order_confirm, "field 'tvFansItemOrderConfirm' and method 'onViewClicked'");
    target.tvFansItemOrderConfirm = Utils.castView(view, R.id.tv_fans_item_order_confirm, "field 'tvFansItemOrderConfirm'", SuperTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_item_order_pay, "field 'tvFansItemOrderPay' and method 'onViewClicked'");
    target.tvFansItemOrderPay = Utils.castView(view, R.id.tv_fans_item_order_pay, "field 'tvFansItemOrderPay'", SuperTextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll container takes no taps, so it needs no listener field and is only assigned.
    target.rlOrderDetailBottomTab = Utils.findRequiredViewAsType(source, R.id.rl_order_detail_bottom_tab, "field 'rlOrderDetailBottomTab'", HorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, which keeps unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderDetailHomePage = null;
    target.viewActionBar = null;
    target.tvOrderInfoPortraitTip = null;
    target.tvFansItemOrderPreview = null;
    target.tvFansItemOrderRemind = null;
    target.tvFansItemOrderDelivery = null;
    target.tvFansItemOrderConfirm = null;
    target.tvFansItemOrderPay = null;
    target.rlOrderDetailBottomTab = null;

    // Listeners are removed from the retained views so that no view keeps a reference to the
    // activity through its click handler after unbinding.
    previewView.setOnClickListener(null);
    previewView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
