/*
 * Connects DoctorCertificateFragment's rvCertificateList field to the RecyclerView with id
 * rv_certificate_list in the given root view. The constructor fails if that view is absent or is
 * not a RecyclerView. unbind clears the field and may run only once; a second call throws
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

public class DoctorCertificateFragment_ViewBinding implements Unbinder {
    private DoctorCertificateFragment target;

    @UiThread
    public DoctorCertificateFragment_ViewBinding(DoctorCertificateFragment target, View source) {
        this.target = target;

        target.rvCertificateList = Utils.findRequiredViewAsType(source, R.id.rv_certificate_list, "field 'rvCertificateList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorCertificateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before the field is nulled, so any later unbind call hits the null
        // check and throws.
        this.target = null;

        target.rvCertificateList = null;
    }
}
