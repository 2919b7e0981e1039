/*
 * Binds the city dialog's location-city and list fields from a source view, and routes clicks on
 * the location, cancel and OK views to the dialog's onClick. The three clickable views are kept in
 * fields so that unbind can remove their listeners. unbind may be called only once.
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

public class HopeSurgeryCityDialog_ViewBinding implements Unbinder {
    private HopeSurgeryCityDialog target;

    private View view2131297576;

    private View view2131297578;

    private View view2131297577;

    @UiThread
    public HopeSurgeryCityDialog_ViewBinding(HopeSurgeryCityDialog target) {
        // Uses the dialog window's decor view as the source, so the window must already exist.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HopeSurgeryCityDialog_ViewBinding(HopeSurgeryCityDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message built from this description when the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_hope_surgery_location_city, "field 'tvLocationCity' and method 'onClick'");
        // castView additionally requires the found view to be a SuperTextView.
        target.tvLocationCity = Utils.castView(view, R.id.tv_hope_surgery_location_city, "field 'tvLocationCity'", SuperTextView.class);
        view2131297576 = view;
        // The debouncing listener ignores further clicks until its posted re-enable step runs, and
        // then forwards the view to the dialog's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list is bound as a field only; no click handler is attached to it.
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_hope_surgery_city_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_hope_surgery_city_cancel, "method 'onClick'");
        view2131297578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hope_surgery_city_ok, "method 'onClick'");
        view2131297577 = view;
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
        // The target is copied and the field cleared first, so a second unbind call throws instead
        // of clearing twice.
        HopeSurgeryCityDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLocationCity = null;
        target.rvList = null;

        // Each retained clickable view loses its listener and the reference is dropped.
        view2131297576.setOnClickListener(null);
        view2131297576 = null;
        view2131297578.setOnClickListener(null);
        view2131297578 = null;
        view2131297577.setOnClickListener(null);
        view2131297577 = null;
    }
}
