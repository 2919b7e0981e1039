/*
 * Binds the action bar, header container, tab strip and pager fields of ReservationActivity to
 * their views through ButterKnife, and sets them back to null in unbind. The one-argument
 * constructor looks the views up under the activity's decor view. Each view is required, so a
 * missing id or a wrong type throws during construction.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class ReservationActivity_ViewBinding implements Unbinder {
  private ReservationActivity target;

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vpDoctorList = Utils.findRequiredViewAsType(source, R.id.vp_doctor_list, "field 'vpDoctorList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.rvDocHomePage = null;
    target.tab = null;
    target.vpDoctorList = null;
  }
}
