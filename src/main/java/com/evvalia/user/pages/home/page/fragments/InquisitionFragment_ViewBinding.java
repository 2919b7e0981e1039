/*
 * Binds the two views that InquisitionFragment reads, the sliding tab strip and the doctor-list
 * pager, from a root view into that fragment's fields, and clears them on unbind; each binding can
 * be unbound only once.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;

public class InquisitionFragment_ViewBinding implements Unbinder {
    private InquisitionFragment target;

    @UiThread
    public InquisitionFragment_ViewBinding(InquisitionFragment target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field \'tab\'", SlidingScaleTabLayout.class);
        target.vpDoctorList = Utils.findRequiredViewAsType(source, R.id.vp_doctor_list, "field \'vpDoctorList\'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquisitionFragment target = this.target;
        // A second unbind throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab = null;
        target.vpDoctorList = null;
    }
}
