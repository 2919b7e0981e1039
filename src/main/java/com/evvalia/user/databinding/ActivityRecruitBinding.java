/*
 * Gives typed access to the views of the activity_recruit layout, a MyRefreshLayout and a
 * RecyclerView, plus a bindable RecruitActivity reference. Every static inflate and bind method
 * ends in the data binding library with R.layout.activity_recruit, which returns the concrete
 * subclass. Callers then hand it the activity through setRecruitActivity. The two view fields are
 * set once in the constructor and never reassigned.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.RecruitActivity;

public abstract class ActivityRecruitBinding extends ViewDataBinding {
    @NonNull
    public final MyRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView docList;
    /**
     * Held here so getRecruitActivity can return it; only the subclass setter writes it, and it is
     * null until that setter runs.
     */
    @Bindable
    protected RecruitActivity recruitActivity;

    protected ActivityRecruitBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView docList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.docList = docList;
    }

    public abstract void setRecruitActivity(@Nullable RecruitActivity recruitActivity);

    @Nullable
    public RecruitActivity getRecruitActivity() {
        return recruitActivity;
    }

    @NonNull
    public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed and nothing is attached, so the caller must place the returned root
        // view in a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recruit, null, false, component);
    }

    public static ActivityRecruitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecruitBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an already inflated view and casts it; the view must be
        // the root of an activity_recruit layout.
        return (ActivityRecruitBinding)bind(component, view, R.layout.activity_recruit);
    }
}
