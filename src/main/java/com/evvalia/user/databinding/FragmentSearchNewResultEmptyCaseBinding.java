/*
 * Gives typed access to the views of the fragment_search_new_result_empty_case layout, a
 * MyRefreshLayout holding a RecyclerView, and to one bindable variable typed as
 * SearchNewResultAllFragment. Callers get an instance through inflate or bind. Both routes pass
 * this layout id to ViewDataBinding, which builds the concrete subclass and passes the two views
 * to the protected constructor. The fragment is written only through the abstract setFragment, so
 * the subclass decides what a change triggers.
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
import com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment;

public abstract class FragmentSearchNewResultEmptyCaseBinding extends ViewDataBinding {

    /**
     * The view fields are final and assigned once in the constructor, so they never change after
     * creation.
     */
    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchNewResultAllFragment fragment;

    protected FragmentSearchNewResultEmptyCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable SearchNewResultAllFragment fragment);

    @Nullable
    public SearchNewResultAllFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentSearchNewResultEmptyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchNewResultEmptyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchNewResultEmptyCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_empty_case, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchNewResultEmptyCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchNewResultEmptyCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchNewResultEmptyCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_empty_case, null, false, component);
    }

    /**
     * The view must have been inflated from fragment_search_new_result_empty_case, because that
     * layout id picks the binding that is built.
     */
    public static FragmentSearchNewResultEmptyCaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchNewResultEmptyCaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchNewResultEmptyCaseBinding)bind(component, view, R.layout.fragment_search_new_result_empty_case);
    }
}
