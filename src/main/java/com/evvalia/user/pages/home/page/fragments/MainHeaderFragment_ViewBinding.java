/*
 * ButterKnife binding for MainHeaderFragment that looks up the header's banner, skill and doctor
 * lists, and four clickable views in the inflated layout, and stores them in the fragment's
 * fields. The constructor fills the fields and wires each clickable view to the fragment's single
 * onViewClicked handler, passing the clicked view along. unbind reverses this: it clears every
 * field, detaches the four click listeners and may be called only once per binding.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.user.R;

public class MainHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MainHeaderFragment target;

  /**
   * The four clickable views are kept here as well as in the fragment so unbind can still remove
   * their listeners after the fragment's fields are nulled.
   */
  private View ivMainQuickView;

  private View ivMainBookingView;

  private View ivMainSolutionView;

  private View tvMainSkillAllView;

  @UiThread
  public MainHeaderFragment_ViewBinding(final MainHeaderFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    // The lookup fails when the id is missing, and the quoted description names the field and
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.iv_main_quick, "field 'ivMainQuick' and method 'onViewClicked'");
    target.ivMainQuick = Utils.castView(view, R.id.iv_main_quick, "field 'ivMainQuick'", ImageView.class);
    ivMainQuickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; doClick gets the tapped view, so all
    // four listeners can share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_booking, "field 'ivMainBooking' and method 'onViewClicked'");
    target.ivMainBooking = Utils.castView(view, R.id.iv_main_booking, "field 'ivMainBooking'", ImageView.class);
    ivMainBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_solution, "field 'ivMainSolution' and method 'onViewClicked'");
    target.ivMainSolution = Utils.castView(view, R.id.iv_main_solution, "field 'ivMainSolution'", ImageView.class);
    ivMainSolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two lists and the banner have no click handler, so only the fragment field is set for
    // them.
    target.rvMainSkillList = Utils.findRequiredViewAsType(source, R.id.rv_main_skill_list, "field 'rvMainSkillList'", RecyclerView.class);
    target.rvGoodDoctor = Utils.findRequiredViewAsType(source, R.id.rv_good_doctor, "field 'rvGoodDoctor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_skill_all, "field 'tvMainSkillAll' and method 'onViewClicked'");
    target.tvMainSkillAll = Utils.castView(view, R.id.tv_main_skill_all, "field 'tvMainSkillAll'", TextView.class);
    tvMainSkillAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainHeaderFragment target = this.target;
    // A second unbind fails fast rather than silently touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields keeps it from holding views after the view hierarchy is gone.
    target.banner = null;
    target.ivMainQuick = null;
    target.ivMainBooking = null;
    target.ivMainSolution = null;
    target.rvMainSkillList = null;
    target.rvGoodDoctor = null;
    target.tvMainSkillAll = null;

    // Removing each listener drops the anonymous class, which holds a reference to the fragment.
    ivMainQuickView.setOnClickListener(null);
    ivMainQuickView = null;
    ivMainBookingView.setOnClickListener(null);
    ivMainBookingView = null;
    ivMainSolutionView.setOnClickListener(null);
    ivMainSolutionView = null;
    tvMainSkillAllView.setOnClickListener(null);
    tvMainSkillAllView = null;
  }
}
