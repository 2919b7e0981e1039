/*
 * Binds the tab layout and ViewPager fields of DiscoverFragment, and sends taps on iv_tab_more to
 * onViewClicked. Unbinding clears the fields and removes the listener.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View moreView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    // Throws if the layout has no iv_tab_more view.
    view = Utils.findRequiredView(source, R.id.iv_tab_more, "method 'onViewClicked'");
    moreView = view;
    // The debouncing listener from ButterKnife passes on only one click at a time, which stops
    // fast double taps from opening several dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.vp = null;

    // Removing the listener drops its reference to the fragment once the bindings are cleared.
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
