/*
 * Binds NewBieRedPacketDialog's list and open button fields by id and sends taps on the open
 * button and close icon to onViewClicked; unbind clears all of it. The single-argument constructor
 * searches the dialog window's decor view, so the layout must already be set when binding runs.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class NewBieRedPacketDialog_ViewBinding implements Unbinder {
    private NewBieRedPacketDialog target;

    private View openView;
    private View closeView;

    @UiThread
    public NewBieRedPacketDialog_ViewBinding(NewBieRedPacketDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewBieRedPacketDialog_ViewBinding(final NewBieRedPacketDialog target, View source) {
        this.target = target;

        View view;
        // Throws, naming the field, if the id is missing or is not a RecyclerView.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        // One lookup serves as both the stvOpen field and the click target, so openView and
        // target.stvOpen are the same view.
        view = Utils.findRequiredView(source, R.id.stv_open, "field 'stvOpen' and method 'onViewClicked'");
        target.stvOpen = Utils.castView(view, R.id.stv_open, "field 'stvOpen'", SuperTextView.class);
        openView = view;
        // Debounced so that a quick double tap doesn't queue two claim requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewBieRedPacketDialog target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.stvOpen = null;

        // Removing the listeners drops their reference to the dialog.
        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
