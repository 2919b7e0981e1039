/*
 * Connects CashRewardDialog to its views. It looks up the amount text view and assigns it to the
 * dialog's field, and routes both button clicks to onViewClicked through debouncing listeners.
 * unbind reverses this and may run only once.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.user.R;

public class CashRewardDialog_ViewBinding implements Unbinder {
    private CashRewardDialog target;
    private View closeView;
    private View openView;

    @UiThread
    public CashRewardDialog_ViewBinding(CashRewardDialog target) {
        // Uses the window's decor view as the lookup root, so the dialog's window must already
        // exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashRewardDialog_ViewBinding(CashRewardDialog target, View source) {
        this.target = target;

        // A required lookup fails with an exception if the layout lacks the id, rather than
        // leaving the field null.
        target.ntvAmount = Utils.findRequiredViewAsType(source, R.id.ntv_amount, "field 'ntvAmount'", NumberTextView.class);
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that follows another too quickly, which guards
        // against double dismissal.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        openView = Utils.findRequiredView(source, R.id.stv_open, "method 'onViewClicked'");
        openView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CashRewardDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ntvAmount = null;
        closeView.setOnClickListener(null);
        closeView = null;
        openView.setOnClickListener(null);
        openView = null;
    }
}
