/*
 * Binds ProjectListFragment's single RecyclerView field by id from the inflated layout, and nulls
 * it in unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ProjectListFragment_ViewBinding implements Unbinder {
    private ProjectListFragment target;

    @UiThread
    public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
        this.target = target;

        // Throws when rv_doc_list is absent or is not a RecyclerView.
        target.rvDocList = Utils.findRequiredViewAsType(source, R.id.rv_doc_list, "field 'rvDocList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectListFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDocList = null;
    }
}
