/*
 * Connects SearchResultDoctorFragment's list and refresh views to its layout and later disconnects
 * them. The constructor looks up each required view by id in the given root and casts it to the
 * field's type, and unbind sets those fields back to null so the fragment drops its view
 * references.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class SearchResultDoctorFragment_ViewBinding implements Unbinder {
    private SearchResultDoctorFragment target;

    @UiThread
    public SearchResultDoctorFragment_ViewBinding(SearchResultDoctorFragment target, View source) {
        this.target = target;

        target.rvResultList = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'rvResultList'", RecyclerView.class);
        target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrl_refresh, "field 'mrlRefresh'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultDoctorFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResultList = null;
        target.mrlRefresh = null;
    }
}
