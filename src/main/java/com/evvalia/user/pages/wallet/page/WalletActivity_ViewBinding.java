/*
 * Assigns WalletActivity's action bar and task RecyclerView from the views with ids
 * view_action_bar and rv_task. By default these are looked up in the window's decor view. unbind
 * nulls both fields and its own target, so calling it twice throws IllegalStateException.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    // Only these two views come from the activity layout; the header views are looked up
    // separately by the activity after inflation.
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewActionBar = null;
    target.rvTask = null;
  }
}
