/*
 * Finds the tab layout and pager of BrowseHistoryActivity in a root view and assigns them to its
 * fields, then clears those fields in unbind. No click listeners are bound, so unbind only nulls
 * the two fields. A second unbind throws.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;

public class BrowseHistoryActivity_ViewBinding implements Unbinder {
  private BrowseHistoryActivity target;

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowseHistoryActivity_ViewBinding(BrowseHistoryActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws instead of leaving the field null.
    target.tlBrowseHistory = Utils.findRequiredViewAsType(source, R.id.tl_browse_history, "field 'tlBrowseHistory'", SlidingScaleTabLayout.class);
    target.vpBrowseHistory = Utils.findRequiredViewAsType(source, R.id.vp_browse_history, "field 'vpBrowseHistory'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlBrowseHistory = null;
    target.vpBrowseHistory = null;
  }
}
