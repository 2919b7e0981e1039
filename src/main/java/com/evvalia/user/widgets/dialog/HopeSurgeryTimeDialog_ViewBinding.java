/*
 * Binds the time dialog's list field and routes clicks on the cancel view to its onClick. unbind
 * clears the field and the listener and may run only once.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class HopeSurgeryTimeDialog_ViewBinding implements Unbinder {
    private HopeSurgeryTimeDialog target;

    private View view2131297579;

    @UiThread
    public HopeSurgeryTimeDialog_ViewBinding(HopeSurgeryTimeDialog target) {
        // Uses the dialog window's decor view as the source, so the window must already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HopeSurgeryTimeDialog_ViewBinding(HopeSurgeryTimeDialog target, View source) {
        this.target = target;

        View view;
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_hope_surgery_time_list, "field 'rvList'", RecyclerView.class);
        // Fails with this description if the cancel view is absent; the view is kept so that
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_hope_surgery_time_cancel, "method 'onClick'");
        view2131297579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HopeSurgeryTimeDialog target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvList = null;

        view2131297579.setOnClickListener(null);
        view2131297579 = null;
    }
}
