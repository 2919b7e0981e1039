/*
 * Fills HomeActivity's view fields from its view tree and clears them again on unbind. The
 * constructors look up each view by id and fail if one is missing or has the wrong type. Unbind
 * may run only once, and after it the link to the target is dropped.
 */
package com.evvalia.user.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;
import com.evvalia.commonwidget.tablayout.CommonTabLayout;
import com.evvalia.user.widgets.EvvaliaViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no source given, views are looked up under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", EvvaliaViewPager.class);
    target.tabHome = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabHome'", CommonTabLayout.class);
    target.msgBadge = Utils.findRequiredView(source, R.id.view_home_msg_badge, "field 'msgBadge'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpHome = null;
    target.tabHome = null;
    target.msgBadge = null;
  }
}
