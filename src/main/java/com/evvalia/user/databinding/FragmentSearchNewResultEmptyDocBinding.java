/*
 * Gives typed access to the views of fragment_search_new_result_empty_doc, a MyRefreshLayout
 * wrapping a RecyclerView, and to a bindable variable typed as SearchNewResultAllFragment. inflate
 * and bind both hand this layout id to ViewDataBinding. ViewDataBinding creates the concrete
 * subclass, which passes the two views to the protected constructor. The fragment can only be
 * changed through the abstract setFragment, so the subclass controls whether storing it causes a
 * rebind.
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

public abstract class FragmentSearchNewResultEmptyDocBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so each view reference is fixed for the life of the
     * binding.
     */
    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchNewResultAllFragment fragment;

    protected FragmentSearchNewResultEmptyDocBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView recyclerView) {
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
    public static FragmentSearchNewResultEmptyDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchNewResultEmptyDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchNewResultEmptyDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_empty_doc, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchNewResultEmptyDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchNewResultEmptyDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchNewResultEmptyDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_empty_doc, null, false, component);
    }

    /**
     * The view must come from fragment_search_new_result_empty_doc, since that layout id decides
     * which binding is built.
     */
    public static FragmentSearchNewResultEmptyDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchNewResultEmptyDocBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchNewResultEmptyDocBinding)bind(component, view, R.layout.fragment_search_new_result_empty_doc);
    }
}
