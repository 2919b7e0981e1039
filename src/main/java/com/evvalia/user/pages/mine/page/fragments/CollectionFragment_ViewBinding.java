/*
 * Looks up CollectionFragment's list, refresh layout and sort group by id in the inflated layout
 * and assigns them to its fields, then sets those fields back to null on unbind. The constructor
 * is marked to run on the UI thread. A binder can be unbound once only.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class CollectionFragment_ViewBinding implements Unbinder {
    private CollectionFragment target;

    @UiThread
    public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rvNotePublish = Utils.findRequiredViewAsType(source, R.id.rv_note_publish, "field 'rvNotePublish'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
        target.rgSort = Utils.findRequiredViewAsType(source, R.id.rg_sort, "field 'rgSort'", MyRadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNotePublish = null;
        target.refresh = null;
        target.rgSort = null;
    }
}
