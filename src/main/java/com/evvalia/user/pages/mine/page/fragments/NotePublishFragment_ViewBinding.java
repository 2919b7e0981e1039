/*
 * Looks up the note fragment's grid and refresh layout in its inflated view and later releases
 * them, following ButterKnife's Unbinder contract.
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

public class NotePublishFragment_ViewBinding implements Unbinder {
    private NotePublishFragment target;

    @UiThread
    public NotePublishFragment_ViewBinding(NotePublishFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has another type.
        target.rvNotePublish = Utils.findRequiredViewAsType(source, R.id.rv_note_publish, "field 'rvNotePublish'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotePublishFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw rather than running again.
        this.target = null;

        target.rvNotePublish = null;
        target.refresh = null;
    }
}
