/*
 * Links the three views that ReservationFragment marks with @BindView to views in its inflated
 * layout, and clears those links on unbind. The constructor looks up each id in source and fails
 * if the view is missing or has another type. unbind can run only once; a second call throws.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;

public class ReservationFragment_ViewBinding implements Unbinder {
  private ReservationFragment target;

  @UiThread
  public ReservationFragment_ViewBinding(ReservationFragment target, View source) {
    this.target = target;

    target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vpDoctorList = Utils.findRequiredViewAsType(source, R.id.vp_doctor_list, "field 'vpDoctorList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at this check instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocHomePage = null;
    target.tab = null;
    target.vpDoctorList = null;
  }
}
