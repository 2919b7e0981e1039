/*
 * Finds SysMsgActivity's message list and refresh layout under the window's decor view and assigns
 * them to its fields. unbind sets both fields back to null and throws if called a second time. No
 * click listeners are attached.
 */
package com.evvalia.user.pages.msg.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class SysMsgActivity_ViewBinding implements Unbinder {
    private SysMsgActivity target;

    @UiThread
    public SysMsgActivity_ViewBinding(SysMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        SysMsgActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvSystemMsg = null;
        target.mrlRefresh = null;
    }

    @UiThread
    public SysMsgActivity_ViewBinding(SysMsgActivity target, View source) {
        this.target = target;

        // Each lookup fails when its id is missing or the view has the wrong type.
        target.rvSystemMsg = Utils.findRequiredViewAsType(source, R.id.rv_sys_msg, "field 'rvSystemMsg'", RecyclerView.class);
        target.mrlRefresh = Utils.findRequiredViewAsType(source, R.id.mrl_refresh, "field 'mrlRefresh'", MyRefreshLayout.class);
    }
}
