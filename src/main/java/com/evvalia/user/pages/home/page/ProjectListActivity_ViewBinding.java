/*
 * Binds the rvDocHomePage, tab and vpProjectList fields of ProjectListActivity to their views
 * through ButterKnife, and clears them again in unbind. The one-argument constructor looks the
 * views up under the activity's decor view. Each lookup is required, so a missing id or a view of
 * the wrong type throws during construction instead of leaving a field null.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectListActivity_ViewBinding(ProjectListActivity target, View source) {
    this.target = target;

    target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", FrameLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vpProjectList = Utils.findRequiredViewAsType(source, R.id.vp_project_list, "field 'vpProjectList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectListActivity target = this.target;
    // unbind sets target to null before clearing the fields, so a second call throws instead of
    // clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocHomePage = null;
    target.tab = null;
    target.vpProjectList = null;
  }
}
