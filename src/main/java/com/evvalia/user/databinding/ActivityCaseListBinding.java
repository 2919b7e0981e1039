/*
 * Gives typed access to the views of the activity_case_list layout and holds a bindable slot for
 * the CaseListActivity that uses it. Callers get an instance from an inflate overload, which
 * builds the view tree from the layout, or from bind, which wraps a view tree that already exists.
 * Every path ends in ViewDataBinding, which picks the concrete subclass. The RecyclerView
 * reference is fixed when the binding is built, but the activity can be replaced later through
 * setActivity.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseListActivity;

public abstract class ActivityCaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;
    @Bindable
    protected CaseListActivity mActivity;

    protected ActivityCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * Abstract so that the concrete binding decides whether storing an activity also schedules a
     * rebind.
     */
    public abstract void setActivity(@Nullable CaseListActivity activity);

    @Nullable
    public CaseListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers that use no custom
        // component don't need to pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_list, null, false, component);
    }

    public static ActivityCaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the activity_case_list
        // layout.
        return (ActivityCaseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_case_list);
    }
}
