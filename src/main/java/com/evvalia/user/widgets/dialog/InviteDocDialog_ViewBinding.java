/*
 * Connects InviteDocDialog's annotated fields and click handler to the views in its layout, and
 * undoes that in unbind. Both constructors end in the two-argument one. That constructor looks up
 * each view by id, writes it into the dialog's package-visible fields and routes the confirm and
 * cancel taps to onClick. unbind can run only once and clears the fields and listeners it set.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class InviteDocDialog_ViewBinding implements Unbinder {
    private InviteDocDialog target;

    private View okView;
    private View cancelView;

    @UiThread
    public InviteDocDialog_ViewBinding(InviteDocDialog target) {
        // Uses the dialog window's decor view as the root for lookups, so the dialog's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteDocDialog_ViewBinding(final InviteDocDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
        // another type.
        target.etDocName = Utils.findRequiredViewAsType(source, R.id.et_invite_doc_name, "field 'etDocName'", EditText.class);
        target.etDocCity = Utils.findRequiredViewAsType(source, R.id.et_invite_doc_city, "field 'etDocCity'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_invite_doc_ok, "field 'tvDocOk' and method 'onClick'");
        target.tvDocOk = Utils.castView(view, R.id.tv_invite_doc_ok, "field 'tvDocOk'", TextView.class);
        okView = view;
        // The debouncing listener drops a second tap that arrives before the main thread
        // re-enables clicks, so a double tap doesn't send two invites.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invite_doc_cancel, "method 'onClick'");
        cancelView = view;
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
        InviteDocDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDocName = null;
        target.etDocCity = null;
        target.tvDocOk = null;

        // Clearing each listener drops the anonymous listener's reference to the dialog.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
