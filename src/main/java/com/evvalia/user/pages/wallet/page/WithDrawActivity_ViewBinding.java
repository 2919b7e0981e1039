/*
 * Assigns WithDrawActivity's seven view fields and routes clicks on tv_confirm, tv_withdraw_all
 * and rl_withdraw_way to onViewClicked. Each click goes through a debouncing listener. The three
 * clicked views are kept in their own fields so unbind can detach their listeners after nulling
 * the activity's fields. rl_withdraw_way is bound for its click only and has no field in the
 * activity.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.NumberEditText;
import com.evvalia.user.R;

public class WithDrawActivity_ViewBinding implements Unbinder {
  private WithDrawActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View tvConfirmView;

  private View tvWithdrawAllView;

  private View withdrawWayView;

  @UiThread
  public WithDrawActivity_ViewBinding(WithDrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
    this.target = target;

    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_point, "field 'tvPoint'", TextView.class);
    target.netWithdraw = Utils.findRequiredViewAsType(source, R.id.net_withdraw, "field 'netWithdraw'", NumberEditText.class);
    // One lookup serves two bindings: the view is cast into the tvConfirm field and also receives
    // the click listener. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", SuperTextView.class);
    tvConfirmView = view;
    // The debouncing listener swallows rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvWithdrawTip = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tip, "field 'tvWithdrawTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "field 'tvWithdrawAll' and method 'onViewClicked'");
    target.tvWithdrawAll = Utils.castView(view, R.id.tv_withdraw_all, "field 'tvWithdrawAll'", TextView.class);
    tvWithdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up only for its click; the activity has no field for this view, so nothing is cast or
    // assigned.
    view = Utils.findRequiredView(source, R.id.rl_withdraw_way, "method 'onViewClicked'");
    withdrawWayView = view;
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
    WithDrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvPoint = null;
    target.netWithdraw = null;
    target.tvConfirm = null;
    target.ivLogo = null;
    target.tvWithdrawTip = null;
    target.tvWithdrawAll = null;

    // Removing the listeners stops these views from calling back into the activity once its fields
    // have been cleared.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvWithdrawAllView.setOnClickListener(null);
    tvWithdrawAllView = null;
    withdrawWayView.setOnClickListener(null);
    withdrawWayView = null;
  }
}
