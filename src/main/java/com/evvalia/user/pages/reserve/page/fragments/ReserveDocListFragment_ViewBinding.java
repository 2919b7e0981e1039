/*
 * Connects ReserveDocListFragment's list field and refresh layout field to the views with ids
 * rv_doc_list and mrl_refresh under the given root, and clears them again on unbind.
 */
package com.evvalia.user.pages.reserve.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class ReserveDocListFragment_ViewBinding implements Unbinder {
    private ReserveDocListFragment target;

    @UiThread
    public ReserveDocListFragment_ViewBinding(ReserveDocListFragment target, View source) {
        this.target = target;

        target.rvDocList = Utils.findRequiredViewAsType(source, R.id.rv_doc_list, "field 'rvDocList'", RecyclerView.class);
        target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrl_refresh, "field 'mrlRefresh'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReserveDocListFragment target = this.target;
        // A second unbind throws, because the first call sets target to null; after that, this
        // object no longer refers to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDocList = null;
        target.mrlRefresh = null;
    }
}
