/*
 * Sends taps on PatientMaxDialog's cancel and go-to-manager views to its onClick through
 * debouncing listeners, and removes them in unbind. The dialog has no bound fields, so the binding
 * keeps references only to the two views.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class PatientMaxDialog_ViewBinding implements Unbinder {
    private PatientMaxDialog target;

    private View cancelView;
    private View goManagerView;

    @UiThread
    public PatientMaxDialog_ViewBinding(PatientMaxDialog target) {
        // Searches under the dialog window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PatientMaxDialog_ViewBinding(final PatientMaxDialog target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks the id.
        view = Utils.findRequiredView(source, R.id.tv_patient_max_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_patient_max_go_manager, "method 'onClick'");
        goManagerView = view;
        // Debounced so that a double tap doesn't start PatientManagerActivity twice.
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
        PatientMaxDialog target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        goManagerView.setOnClickListener(null);
        goManagerView = null;
    }
}
