/*
 * Wires SearchResultProjectFragment's @BindView fields to views in the given root and clears them
 * on unbind. Each lookup is required, typed and labelled with the field name it fills, and the
 * stored target is what lets unbind run just once.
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

public class SearchResultProjectFragment_ViewBinding implements Unbinder {
    private SearchResultProjectFragment target;

    @UiThread
    public SearchResultProjectFragment_ViewBinding(SearchResultProjectFragment target, View source) {
        this.target = target;

        target.rvResultList = Utils.findRequiredViewAsType(source, R.id.rv_search_result_list, "field 'rvResultList'", RecyclerView.class);
        target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrl_refresh, "field 'mrlRefresh'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchResultProjectFragment target = this.target;
        // Calling unbind a second time throws IllegalStateException because target was set to null
        // the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvResultList = null;
        target.mrlRefresh = null;
    }
}
