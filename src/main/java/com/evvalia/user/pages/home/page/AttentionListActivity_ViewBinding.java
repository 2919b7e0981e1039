/*
 * Binds AttentionListActivity's rvFans and refresh fields to the views with ids rv_fans and
 * refresh, and sets both back to null on unbind.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evvalia.user.R;

public class AttentionListActivity_ViewBinding implements Unbinder {
    @CallSuper
    @Override
    public void unbind() {
        AttentionListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFans = null;
        target.refresh = null;
    }

    private AttentionListActivity target;

    @UiThread
    public AttentionListActivity_ViewBinding(AttentionListActivity target) {
        // The one-argument form looks the views up in the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionListActivity_ViewBinding(AttentionListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error.
        target.rvFans = Utils.findRequiredViewAsType(source, R.id.rv_fans, "field 'rvFans'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }
}
