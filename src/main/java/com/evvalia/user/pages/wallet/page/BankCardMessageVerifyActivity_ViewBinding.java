/*
 * Looks up each view of BankCardMessageVerifyActivity by id and assigns it to the activity's
 * fields. It routes clicks on the get-code and confirm views to onViewClicked through debouncing
 * listeners. Each clickable view is also kept here so unbind can remove its listener. Unbind nulls
 * every field and listener and works once only.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class BankCardMessageVerifyActivity_ViewBinding implements Unbinder {
  private BankCardMessageVerifyActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View tvGetCodeView;

  private View tvConfirmView;

  @UiThread
  public BankCardMessageVerifyActivity_ViewBinding(BankCardMessageVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardMessageVerifyActivity_ViewBinding(final BankCardMessageVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", SuperTextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", SuperTextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardMessageVerifyActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvConfirm = null;

    // Detaching the listeners stops the views from calling back into an activity whose fields are
    // already null.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
