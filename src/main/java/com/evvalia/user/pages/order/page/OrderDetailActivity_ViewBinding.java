/*
 * Binds the four views of OrderDetailActivity to its annotated fields and clears them again. Each
 * lookup uses findRequiredViewAsType, which fails when the id is missing or the view has the wrong
 * type, and unbind nulls the fields and refuses a second call.
 */
package com.evvalia.user.pages.order.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // When no source view is given, the activity window's decor view is searched, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.rvOrderDetailHomePage = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_home_page, "field 'rvOrderDetailHomePage'", MultiTypeView.class);
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.tvOrderInfoPortraitTip = Utils.findRequiredViewAsType(source, R.id.tv_order_info_portrait_tip, "field 'tvOrderInfoPortraitTip'", TextView.class);
    target.rvOrderDetailBottomTab = Utils.findRequiredViewAsType(source, R.id.rv_order_detail_bottom_tab, "field 'rvOrderDetailBottomTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields silently
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderDetailHomePage = null;
    target.viewActionBar = null;
    target.tvOrderInfoPortraitTip = null;
    target.rvOrderDetailBottomTab = null;
  }
}
