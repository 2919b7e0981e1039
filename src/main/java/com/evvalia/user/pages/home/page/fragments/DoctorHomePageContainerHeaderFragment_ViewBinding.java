/*
 * Connects DoctorHomePageContainerHeaderFragment's rvDocHomePage field to the MultiTypeView with
 * id rv_doc_home_page in the given root view. The constructor fails if that view is missing or of
 * another type. unbind nulls the field and is allowed only once; a second call throws
 * IllegalStateException.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;

public class DoctorHomePageContainerHeaderFragment_ViewBinding implements Unbinder {
    private DoctorHomePageContainerHeaderFragment target;

    @UiThread
    public DoctorHomePageContainerHeaderFragment_ViewBinding(DoctorHomePageContainerHeaderFragment target, View source) {
        this.target = target;

        target.rvDocHomePage = Utils.findRequiredViewAsType(source, R.id.rv_doc_home_page, "field 'rvDocHomePage'", MultiTypeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorHomePageContainerHeaderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind fail on the null check rather than
        // touch the fragment again.
        this.target = null;

        target.rvDocHomePage = null;
    }
}
