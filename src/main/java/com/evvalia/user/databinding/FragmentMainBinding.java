/*
 * Exposes the two child views of the fragment_main layout, a MyRefreshLayout and a RecyclerView,
 * and creates or finds that binding through the data-binding library's default component. The
 * inflate methods build a new view tree from the layout, while bind attaches to a tree that is
 * already inflated.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

/**
 * Binding for fragment_main.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes in the views it looked up, so both public fields are set once here and
     * never change afterwards.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return (FragmentMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
    }
}
