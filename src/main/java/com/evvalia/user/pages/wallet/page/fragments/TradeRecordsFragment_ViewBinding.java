/*
 * Fills the refresh layout and record list fields of a TradeRecordsFragment from its inflated
 * view, and sets them back to null on unbind.
 */
package com.evvalia.user.pages.wallet.page.fragments;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;

public class TradeRecordsFragment_ViewBinding implements Unbinder {
  private TradeRecordsFragment target;

  @UiThread
  public TradeRecordsFragment_ViewBinding(TradeRecordsFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, this throws, and the quoted field name
    // goes into the message.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordsFragment target = this.target;
    // Unbinding works once. target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rvRecords = null;
  }
}
