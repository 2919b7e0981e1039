/*
 * Binds ProjectRecommendFragment's list and title fields by id from the inflated layout, and nulls
 * them in unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ProjectRecommendFragment_ViewBinding implements Unbinder {
    private ProjectRecommendFragment target;

    @UiThread
    public ProjectRecommendFragment_ViewBinding(ProjectRecommendFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, and the message
        // names the field.
        target.rvProjectRecommendList = Utils.findRequiredViewAsType(source, R.id.rv_project_recommend_list, "field 'rvProjectRecommendList'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectRecommendFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvProjectRecommendList = null;
        target.tvTitle = null;
    }
}
