/*
 * Binds ChangePhoneActivity's annotated fields to views in its layout and routes clicks on the
 * close icon, the area suffix and the code button to onViewClicked. The constructor finds each
 * view by id, casts it and assigns it straight onto the activity's fields. It also keeps the three
 * clickable views so unbind can detach their listeners after the activity's fields are cleared.
 * unbind may run only once.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private ChangePhoneActivity target;

  /**
   * These three references outlive the nulled activity fields, so unbind can still reach the views
   * to remove their listeners.
   */
  private View ivCloseView;

  private View tvPhoneSuffixView;

  private View tvCodeView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // A DebouncingOnClickListener drops repeated clicks that arrive too close together, on top of
    // the activity's own isFastClick check for the code button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_suffix, "field 'tvPhoneSuffix' and method 'onViewClicked'");
    target.tvPhoneSuffix = Utils.castView(view, R.id.tv_phone_suffix, "field 'tvPhoneSuffix'", TextView.class);
    tvPhoneSuffixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider field is a plain View, so it needs no cast.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", SuperTextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlLoginBg = Utils.findRequiredViewAsType(source, R.id.rl_login_bg, "field 'rlLoginBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind fails fast instead of running against a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPhone = null;
    target.tvPhoneSuffix = null;
    target.divider = null;
    target.etPhone = null;
    target.tvCode = null;
    target.rlLoginBg = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvPhoneSuffixView.setOnClickListener(null);
    tvPhoneSuffixView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
