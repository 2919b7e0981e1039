/*
 * Binds ReservationContainerHeaderFragment's MultiTypeView field by id from the inflated layout,
 * and nulls it in unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;

public class ReservationContainerHeaderFragment_ViewBinding implements Unbinder {
    private ReservationContainerHeaderFragment target;

    @UiThread
    public ReservationContainerHeaderFragment_ViewBinding(ReservationContainerHeaderFragment target, View source) {
        this.target = target;

        // Throws if rv_doc_home_page is missing or is not a MultiTypeView.
        target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", MultiTypeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationContainerHeaderFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDocHomePage = null;
    }
}
