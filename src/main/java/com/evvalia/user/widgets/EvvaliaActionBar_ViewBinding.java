/*
 * Connects EvvaliaActionBar's fields and click handler to the views in its inflated tree. The
 * constructor finds four required ids, casts them into the bar's fields and gives the three
 * clickable ones debounced listeners that call onClick. unbind reverses this, and it can run only
 * once.
 */
package com.evvalia.user.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class EvvaliaActionBar_ViewBinding implements Unbinder {
  private EvvaliaActionBar target;

  private View leftBackView;
  private View titleView;
  private View rightView;

  @UiThread
  public EvvaliaActionBar_ViewBinding(EvvaliaActionBar target) {
    // Searches the bar's own tree, so it must run after layout_actionbar has been inflated into
    // the bar.
    this(target, target);
  }

  @UiThread
  public EvvaliaActionBar_ViewBinding(final EvvaliaActionBar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.iv_action_left, "field 'ivLeftBack' and method 'onClick'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_action_left, "field 'ivLeftBack'", ImageView.class);
    // Kept only so that unbind can detach the listener.
    leftBackView = view;
    // The debouncing listener ignores repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_action_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_action_right, "field 'flRight' and method 'onClick'");
    target.flRight = Utils.castView(view, R.id.fl_action_right, "field 'flRight'", FrameLayout.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is not clickable, so it gets no listener and no stored reference.
    target.viewLine = Utils.findRequiredView(source, R.id.view_action_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EvvaliaActionBar target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftBack = null;
    target.tvTitle = null;
    target.flRight = null;
    target.viewLine = null;

    // Detaching the listeners means the views no longer reference the bar.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
