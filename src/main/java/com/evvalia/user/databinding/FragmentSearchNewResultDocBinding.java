/*
 * Gives typed access to the views of the fragment_search_new_result_doc layout, a MyRefreshLayout
 * holding a RecyclerView, and to one bindable fragment variable. Callers get an instance through
 * inflate or bind. Each of those paths ends in ViewDataBinding, which builds the concrete subclass
 * and hands the two views to the protected constructor. The fragment field is written only through
 * the abstract setFragment, so the subclass decides whether a change leads to a rebind.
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
import com.evvalia.user.pages.home.page.fragments.SearchNewResultDocFragment;

public abstract class FragmentSearchNewResultDocBinding extends ViewDataBinding {

    /**
     * Both view fields are final and set once in the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchNewResultDocFragment fragment;

    protected FragmentSearchNewResultDocBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable SearchNewResultDocFragment fragment);

    @Nullable
    public SearchNewResultDocFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static FragmentSearchNewResultDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchNewResultDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSearchNewResultDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_doc, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchNewResultDocBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSearchNewResultDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentSearchNewResultDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_doc, null, false, component);
    }

    /**
     * The view must come from fragment_search_new_result_doc, because that layout id is passed on
     * to select the binding that is built.
     */
    public static FragmentSearchNewResultDocBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchNewResultDocBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSearchNewResultDocBinding)bind(component, view, R.layout.fragment_search_new_result_doc);
    }
}
