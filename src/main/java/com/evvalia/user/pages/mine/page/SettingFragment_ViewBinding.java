/*
 * Connects SettingFragment to its inflated view. It fills the action bar, cache label, arrow image
 * and seven row fields. Each of the seven rows gets a debounced listener that forwards to
 * onViewClicked, where the view id picks the action. The rows are also kept in fields here so
 * unbind can remove those listeners, then clear all ten fragment fields; a second unbind throws.
 * There is no decor-view constructor, so the caller must pass the fragment's root view.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  /**
   * One field per clickable row, held only so unbind can still reach the view after the fragment's
   * fields are cleared.
   */
  private View infoView;

  private View safeView;

  private View aboutView;

  private View protocalView;

  private View feedbackView;

  private View clearView;

  private View logOutView;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The action bar is only stored and gets no click handler here.
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'rlInfo' and method 'onViewClicked'");
    target.rlInfo = Utils.castView(view, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    infoView = view;
    // Debouncing ignores a repeat tap that arrives before the previous click has been processed,
    // so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_safe, "field 'rlSafe' and method 'onViewClicked'");
    target.rlSafe = Utils.castView(view, R.id.rl_safe, "field 'rlSafe'", RelativeLayout.class);
    safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onViewClicked'");
    target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_protocal, "field 'rlProtocal' and method 'onViewClicked'");
    target.rlProtocal = Utils.castView(view, R.id.rl_protocal, "field 'rlProtocal'", RelativeLayout.class);
    protocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onViewClicked'");
    target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views take no clicks, so they are looked up with findRequiredViewAsType and not
    // kept for unbind.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rlLogOut' and method 'onViewClicked'");
    target.rlLogOut = Utils.castView(view, R.id.rl_log_out, "field 'rlLogOut'", RelativeLayout.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // The guard makes a second unbind fail loudly instead of dereferencing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.rlInfo = null;
    target.rlSafe = null;
    target.rlAbout = null;
    target.rlProtocal = null;
    target.rlFeedback = null;
    target.tvCacheSize = null;
    target.ivArrow = null;
    target.rlClear = null;
    target.rlLogOut = null;

    // Each listener captures target, so removing the listeners lets the fragment be released while
    // the views live on.
    infoView.setOnClickListener(null);
    infoView = null;
    safeView.setOnClickListener(null);
    safeView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    protocalView.setOnClickListener(null);
    protocalView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
  }
}
