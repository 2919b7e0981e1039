/*
 * Finds the header container, tab layout, doctor pager and content layout in an
 * InquisitionActivity's layout and assigns them to the activity's fields; unbind sets all four
 * back to null. Each lookup is a required one, so a layout missing any of these ids fails when
 * binding.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;

public class InquisitionActivity_ViewBinding implements Unbinder {
  private InquisitionActivity target;

  @UiThread
  public InquisitionActivity_ViewBinding(InquisitionActivity target) {
    // With no root given, the search starts at the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquisitionActivity_ViewBinding(InquisitionActivity target, View source) {
    this.target = target;

    target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vpDoctorList = Utils.findRequiredViewAsType(source, R.id.vp_doctor_list, "field 'vpDoctorList'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquisitionActivity target = this.target;
    // Fails at once on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocHomePage = null;
    target.tab = null;
    target.vpDoctorList = null;
    target.llContent = null;
  }
}
