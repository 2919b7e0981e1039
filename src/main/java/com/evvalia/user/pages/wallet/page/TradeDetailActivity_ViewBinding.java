/*
 * Binds the amount, type, time, number and note views of TradeDetailActivity from a view tree,
 * with the one-argument constructor using the activity window's decor view. None of them gets a
 * click handler, and unbind nulls each field and may run only once.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.user.R;

public class TradeDetailActivity_ViewBinding implements Unbinder {
  private TradeDetailActivity target;

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDetailActivity_ViewBinding(TradeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails through ButterKnife's Utils if the id is absent or the view has another
    // type, naming the field in the message.
    target.ntvAmount = Utils.findRequiredViewAsType(source, R.id.ntv_amount, "field 'ntvAmount'", NumberTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDetailActivity target = this.target;
    // The first unbind nulls the target, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ntvAmount = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvNo = null;
    target.tvNote = null;
  }
}
