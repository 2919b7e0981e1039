/*
 * Wires LoginActivity's views and clicks. The two-argument constructor looks up tv_privacy into
 * the activity field and gives tv_welcome and rl_wechat_login debounced listeners that forward to
 * onViewClicked. The one-argument form searches the window's decor view. unbind reverses this
 * once, clearing the field and both listeners and dropping its references.
 */
package com.evvalia.user.pages.login.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Held only so unbind can detach the listener later; the same applies to viewWelcome.
   */
  private View viewWechatLogin;

  private View viewWelcome;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_welcome, "method 'onViewClicked'");
    viewWelcome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_login, "method 'onViewClicked'");
    viewWechatLogin = view;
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
    LoginActivity target = this.target;
    // Nulling target right after this check is what makes a second unbind throw instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrivacy = null;

    viewWelcome.setOnClickListener(null);
    viewWelcome = null;
    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
  }
}
