/*
 * Attaches click handling to the Alipay, bank and cancel views found in the dialog window. Each
 * one forwards the clicked view to onViewClicked, so the dialog can switch on its id. The three
 * view references are kept only so unbind can remove their listeners. unbind also drops the dialog
 * reference and throws if called a second time.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class WalletBindChoiceDialog_ViewBinding implements Unbinder {
  private WalletBindChoiceDialog target;

  private View alipayView;

  private View bankView;

  private View cancelView;

  @UiThread
  public WalletBindChoiceDialog_ViewBinding(WalletBindChoiceDialog target) {
    // Looks views up in the decor view of the dialog's window, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletBindChoiceDialog_ViewBinding(final WalletBindChoiceDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_bind_alipay, "method 'onViewClicked'");
    alipayView = view;
    // The debouncing listener drops taps that arrive before its reset on the main thread, so a
    // double tap cannot notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, whose id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_bank, "method 'onViewClicked'");
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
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
    WalletBindChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above instead of touching
    // views already cleared.
    this.target = null;

    // Removing each listener drops the views' references back to the dialog.
    alipayView.setOnClickListener(null);
    alipayView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
