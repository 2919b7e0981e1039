/*
 * Wires AliPayGuideActivity's ivBg field to the iv_bg view and clears the field again on unbind.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.evvalia.user.R;

public class AliPayGuideActivity_ViewBinding implements Unbinder {
  private AliPayGuideActivity target;

  @UiThread
  public AliPayGuideActivity_ViewBinding(AliPayGuideActivity target) {
    // With no source view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayGuideActivity_ViewBinding(AliPayGuideActivity target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", SubsamplingScaleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayGuideActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
  }
}
