/*
 * Connects BrowseHistoryProjectFragment to its inflated layout. The constructor looks up each view
 * by id, assigns it to the fragment's fields, and sends clicks on the select-all checkbox and the
 * delete button to the fragment's onClick. unbind reverses this once by nulling those fields and
 * removing the listeners.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.StickyLayout;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class BrowseHistoryProjectFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; nulled by unbind to mark the bindings as cleared.
     */
    private BrowseHistoryProjectFragment target;

    /**
     * Views given click listeners, kept so unbind can detach them.
     */
    private View selectAllView;
    private View deleteView;

    @UiThread
    public BrowseHistoryProjectFragment_ViewBinding(BrowseHistoryProjectFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the field's name if the id is missing or the view has
        // another type.
        target.rlRecycler = Utils.findRequiredViewAsType(source, R.id.rl_browse_history_recycler, "field 'rlRecycler'", RecyclerView.class);
        target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrl_browse_history_refresh, "field 'mrlRefresh'", MyRefreshLayout.class);
        target.slSticky = Utils.findRequiredViewAsType(source, R.id.sl_browse_history_sticky, "field 'slSticky'", StickyLayout.class);
        // The checkbox serves as both a field and a click target, so one lookup feeds the cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.cb_browse_history_select_all, "field 'cbSelectAll' and method 'onClick'");
        target.cbSelectAll = Utils.castView(view, R.id.cb_browse_history_select_all, "field 'cbSelectAll'", CheckBox.class);
        selectAllView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_browse_history_delete, "field 'llDelete'", LinearLayout.class);
        // The delete button only receives a listener and is not stored on the fragment; llDelete
        // is a different view.
        view = Utils.findRequiredView(source, R.id.rl_browse_history_delete, "method 'onClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseHistoryProjectFragment target = this.target;
        // Calling unbind again throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlRecycler = null;
        target.mrlRefresh = null;
        target.slSticky = null;
        target.cbSelectAll = null;
        target.llDelete = null;

        // Listeners are detached so these views stop referencing the fragment.
        selectAllView.setOnClickListener(null);
        selectAllView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
