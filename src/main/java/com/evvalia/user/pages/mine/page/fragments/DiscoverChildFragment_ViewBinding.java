/*
 * Looks up DiscoverChildFragment's list and refresh layout by id and assigns them to its fields,
 * then sets them back to null on unbind. The constructor is marked for the UI thread. Unbind can
 * succeed only once.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class DiscoverChildFragment_ViewBinding implements Unbinder {
    private DiscoverChildFragment target;

    @UiThread
    public DiscoverChildFragment_ViewBinding(DiscoverChildFragment target, View source) {
        this.target = target;

        target.rvNotePublish = Utils.findRequiredViewAsType(source, R.id.rv_note_publish, "field 'rvNotePublish'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiscoverChildFragment target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNotePublish = null;
        target.refresh = null;
    }
}
