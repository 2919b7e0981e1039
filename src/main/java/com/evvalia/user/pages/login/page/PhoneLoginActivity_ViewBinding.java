/*
 * Binds PhoneLoginActivity's six view fields and four clickable views. tv_code and tv_phone_suffix
 * are stored in fields and given listeners, while iv_close and tv_login_wechat only get listeners.
 * Each listener is a DebouncingOnClickListener calling onViewClicked. The one-argument constructor
 * searches the activity's decor view. Lookups use the required-view helpers, whose description
 * strings name the field or method in their error. unbind may run once: it nulls the target's
 * fields and removes each listener and view reference.
 */
package com.evvalia.user.pages.login.page;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  /**
   * Held only so unbind can detach the listener; the three View fields below serve the same
   * purpose.
   */
  private View viewCode;

  private View viewPhoneSuffix;

  private View viewClose;

  private View viewLoginWechat;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // castView checks that the found view is a SuperTextView, and the same View is kept in
    // viewCode so unbind can remove its listener.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", SuperTextView.class);
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone_suffix, "field 'tvPhoneSuffix' and method 'onViewClicked'");
    // tv_phone_suffix is both read by getAreaCode and clicked to open the area popup, hence the
    // field plus the listener.
    target.tvPhoneSuffix = Utils.castView(view, R.id.tv_phone_suffix, "field 'tvPhoneSuffix'", TextView.class);
    viewPhoneSuffix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlLoginBg = Utils.findRequiredViewAsType(source, R.id.rl_login_bg, "field 'rlLoginBg'", LinearLayout.class);
    target.etMock = Utils.findRequiredViewAsType(source, R.id.et_mock, "field 'etMock'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_wechat, "method 'onViewClicked'");
    viewLoginWechat = view;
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
    PhoneLoginActivity target = this.target;
    // A second call throws IllegalStateException because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind fails fast instead of touching views already
    // released.
    this.target = null;

    target.etPhone = null;
    target.tvCode = null;
    target.tvPrivacy = null;
    target.tvPhoneSuffix = null;
    target.rlLoginBg = null;
    target.etMock = null;

    // Removing each listener stops clicks from reaching onViewClicked on an activity whose fields
    // are now null.
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewPhoneSuffix.setOnClickListener(null);
    viewPhoneSuffix = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLoginWechat.setOnClickListener(null);
    viewLoginWechat = null;
  }
}
