/*
 * Binds DoctorProjectListActivity's tab layout and ViewPager fields to their views by id, casting
 * each to its field type. unbind nulls both fields and throws if called a second time.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;

public class DoctorProjectListActivity_ViewBinding implements Unbinder {
    private DoctorProjectListActivity target;

    @UiThread
    public DoctorProjectListActivity_ViewBinding(DoctorProjectListActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorProjectListActivity_ViewBinding(DoctorProjectListActivity target, View source) {
        this.target = target;

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
        target.vpDoctorList = Utils.findRequiredViewAsType(source, R.id.vp_doctor_list, "field 'vpDoctorList'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorProjectListActivity target = this.target;
        // Because target is cleared first, a second unbind reaches this exception instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tab = null;
        target.vpDoctorList = null;
    }
}
