/*
 * Connects SafeAccountActivity to its layout. The constructor looks up the phone, account-removal
 * and WeChat text views and stores them into the activity's fields. Each view's clicks go through
 * a debounced listener to the single onViewClicked handler, which tells them apart by the view it
 * receives. The views are also kept here so unbind can later detach their listeners. Binding must
 * happen after the content view is set, because a missing id fails the lookup, and unbind may run
 * only once.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class SafeAccountActivity_ViewBinding implements Unbinder {
  private SafeAccountActivity target;

  private View phoneView;

  private View destroyView;

  private View weChatView;

  @UiThread
  public SafeAccountActivity_ViewBinding(SafeAccountActivity target) {
    // With no explicit root, the window's decor view is searched, so this only works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeAccountActivity_ViewBinding(final SafeAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so a layout change that
    // drops the view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_destroy, "field 'tvDestroy' and method 'onViewClicked'");
    target.tvDestroy = Utils.castView(view, R.id.tv_destroy, "field 'tvDestroy'", TextView.class);
    destroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe_account_wechat, "field 'tvWeChat' and method 'onViewClicked'");
    target.tvWeChat = Utils.castView(view, R.id.tv_safe_account_wechat, "field 'tvWeChat'", TextView.class);
    weChatView = view;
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
    SafeAccountActivity target = this.target;
    // A second call finds target already null and throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvDestroy = null;
    target.tvWeChat = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    phoneView.setOnClickListener(null);
    phoneView = null;
    destroyView.setOnClickListener(null);
    destroyView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
  }
}
