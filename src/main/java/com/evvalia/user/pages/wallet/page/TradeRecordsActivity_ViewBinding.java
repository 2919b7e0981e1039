/*
 * Assigns TradeRecordsActivity's tab and vp fields from the views with ids tab and vp, searching
 * the window's decor view when no source is given. unbind nulls both fields. Because it also drops
 * its own target reference, a second unbind call throws IllegalStateException.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;

public class TradeRecordsActivity_ViewBinding implements Unbinder {
  private TradeRecordsActivity target;

  @UiThread
  public TradeRecordsActivity_ViewBinding(TradeRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordsActivity_ViewBinding(TradeRecordsActivity target, View source) {
    this.target = target;

    // A required lookup: if the id is missing from the layout or the view has another type,
    // binding fails here rather than leaving the field null.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordsActivity target = this.target;
    // The target is cleared before the fields, so this check is what turns a repeated unbind into
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
