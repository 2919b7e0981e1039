/*
 * Wires MineMiddleFragment's views from the given source view into its fields and sends clicks on
 * five views to onViewClicked through ButterKnife's debouncing listeners. The constructor looks up
 * each id and fails if a required view is missing. unbind reverses this: it nulls every field,
 * removes each click listener and drops the target, and a second call throws. The fragment's null
 * checks in onResume and onStop rely on these fields being cleared.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.banner.Banner;
import com.evvalia.user.R;

public class MineMiddleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is what marks the bindings as
   * cleared.
   */
  private MineMiddleFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners, including ll_withdraw,
   * which has no field in the fragment.
   */
  private View viewDiagnose;

  private View viewSurgery;

  private View viewGoods;

  private View viewWallet;

  private View viewWithdraw;

  @UiThread
  public MineMiddleFragment_ViewBinding(final MineMiddleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ll_diagnose, "field 'llDiagnose' and method 'onViewClicked'");
    target.llDiagnose = Utils.castView(view, R.id.ll_diagnose, "field 'llDiagnose'", LinearLayout.class);
    viewDiagnose = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the current click
    // has been handled, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_surgery, "field 'llSurgery' and method 'onViewClicked'");
    target.llSurgery = Utils.castView(view, R.id.ll_surgery, "field 'llSurgery'", LinearLayout.class);
    viewSurgery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods, "field 'llGoods' and method 'onViewClicked'");
    target.llGoods = Utils.castView(view, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    viewGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no click are found and cast in a single step.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ntvBalance = Utils.findRequiredViewAsType(source, R.id.ntv_balance, "field 'ntvBalance'", NumberTextView.class);
    target.ntvWithdraw = Utils.findRequiredViewAsType(source, R.id.ntv_withdraw, "field 'ntvWithdraw'", NumberTextView.class);
    target.ntvCardNumber = Utils.findRequiredViewAsType(source, R.id.ntv_card_number, "field 'ntvCardNumber'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.bannerTask = Utils.findRequiredViewAsType(source, R.id.banner_task, "field 'bannerTask'", Banner.class);
    target.rvMyPublish = Utils.findRequiredViewAsType(source, R.id.rv_my_publish, "field 'rvMyPublish'", RecyclerView.class);
    target.rlMyPublish = Utils.findRequiredViewAsType(source, R.id.rl_my_publish, "field 'rlMyPublish'", LinearLayout.class);
    target.rvCommonFunction = Utils.findRequiredViewAsType(source, R.id.rv_common_function, "field 'rvCommonFunction'", RecyclerView.class);
    target.hsvScroll = Utils.findRequiredViewAsType(source, R.id.hsv_scroll, "field 'hsvScroll'", HorizontalScrollView.class);
    target.stvTip = Utils.findRequiredViewAsType(source, R.id.stv_tip, "field 'stvTip'", TextView.class);
    // This one is bound for its click only, so no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "method 'onViewClicked'");
    viewWithdraw = view;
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
    MineMiddleFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDiagnose = null;
    target.llSurgery = null;
    target.llGoods = null;
    target.banner = null;
    target.ntvBalance = null;
    target.ntvWithdraw = null;
    target.ntvCardNumber = null;
    target.llWallet = null;
    target.bannerTask = null;
    target.rvMyPublish = null;
    target.rlMyPublish = null;
    target.rvCommonFunction = null;
    target.hsvScroll = null;
    target.stvTip = null;

    // The listeners capture target, so removing them stops the views from keeping the fragment
    // reachable after unbind.
    viewDiagnose.setOnClickListener(null);
    viewDiagnose = null;
    viewSurgery.setOnClickListener(null);
    viewSurgery = null;
    viewGoods.setOnClickListener(null);
    viewGoods = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewWithdraw.setOnClickListener(null);
    viewWithdraw = null;
  }
}
