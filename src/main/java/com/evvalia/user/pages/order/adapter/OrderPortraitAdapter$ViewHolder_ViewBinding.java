/*
 * Connects OrderPortraitAdapter.ViewHolder to its row view and later releases those links. The
 * constructor finds each of the three text views by id and casts it to TextView, and it fails at
 * once if one is missing. unbind then sets the holder's fields back to null.
 */
package com.evvalia.user.pages.order.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class OrderPortraitAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderPortraitAdapter.ViewHolder target;

    @UiThread
    public OrderPortraitAdapter$ViewHolder_ViewBinding(OrderPortraitAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvOrderPortraitCount = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_count, "field 'tvOrderPortraitCount'", TextView.class);
        target.tvOrderPortraitCountAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_count_amount, "field 'tvOrderPortraitCountAmount'", TextView.class);
        target.tvOrderPortraitScale = Utils.findRequiredViewAsType(source, R.id.tv_order_portrait_scale, "field 'tvOrderPortraitScale'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPortraitAdapter.ViewHolder target = this.target;
        // The target reference is cleared on the first unbind, so a second call gets null here and
        // throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOrderPortraitCount = null;
        target.tvOrderPortraitCountAmount = null;
        target.tvOrderPortraitScale = null;
    }
}
