/*
 * Assigns WithdrawResultActivity's tvMoney and tvBankName from their ids and sends clicks on
 * tv_confirm to onViewClicked through a debouncing listener. The confirm view has no activity
 * field; it is kept here only so unbind can remove its listener. unbind nulls the two fields and
 * its own target, so a second call throws IllegalStateException.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
  private WithdrawResultActivity target;

  private View confirmView;

  @UiThread
  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawResultActivity_ViewBinding(final WithdrawResultActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // The activity's method takes no view argument, so the listener calls it without passing the
    // clicked view on.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvBankName = null;

    // Detaching the listener keeps the confirm view from calling finish on an activity that has
    // already been unbound.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
