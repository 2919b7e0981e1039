/*
 * Binds SelectedTextDialog's views. It looks up the title text and the wheel by id in the given
 * root view, stores them in the dialog's fields, and routes both the cancel and OK buttons to the
 * dialog's onClick. unbind undoes this by clearing the fields and click listeners, and it may be
 * called only once.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.user.R;

public class SelectedTextDialog_ViewBinding implements Unbinder {

    private SelectedTextDialog target;

    private View cancelView;

    private View okView;

    @UiThread
    public SelectedTextDialog_ViewBinding(SelectedTextDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectedTextDialog_ViewBinding(final SelectedTextDialog target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes the lookup fail with an error naming the
        // field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_main_selected_project_title, "field 'tvTitle'", TextView.class);
        target.wvWheel = Utils.findRequiredViewAsType(source, R.id.wv_main_selected_project_wheel, "field 'wvWheel'", WheelView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_main_selected_project_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener drops a second tap that arrives while one is still pending, so
        // a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_main_selected_project_ok, "method 'onClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectedTextDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.wvWheel = null;

        // The button views are kept in fields only so their listeners can be removed here.
        cancelView.setOnClickListener(null);
        cancelView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
