/*
 * Connects DoctorInstituteFragment's rvInstituteList field to the RecyclerView with id
 * rv_institute_list in the given root view. The constructor fails if that view is absent or not a
 * RecyclerView. unbind nulls the field and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class DoctorInstituteFragment_ViewBinding implements Unbinder {
    private DoctorInstituteFragment target;

    @UiThread
    public DoctorInstituteFragment_ViewBinding(DoctorInstituteFragment target, View source) {
        this.target = target;

        target.rvInstituteList = Utils.findRequiredViewAsType(source, R.id.rv_institute_list, "field 'rvInstituteList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorInstituteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target before the field makes any repeated unbind throw at the check above.
        this.target = null;

        target.rvInstituteList = null;
    }
}
