/*
 * Holds typed handles to the refresh layout and recycler view of fragment_doc_home_page_article.
 * Instances are created through inflate or bind, using DataBindingUtil's default component. No
 * bindable variables are declared, so callers use it only to look up views.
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
 * Binding for fragment_doc_home_page_article.
 */
public abstract class FragmentDocHomePageArticleBinding extends ViewDataBinding {
    /**
     * Both handles are final and are set in the constructor from the views that the subclass maps.
     */
    @NonNull
    public final MyRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentDocHomePageArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDocHomePageArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. The binding is returned
        // in both cases.
        return ViewDataBinding.<FragmentDocHomePageArticleBinding>inflateInternal(inflater, R.layout.fragment_doc_home_page_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDocHomePageArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDocHomePageArticleBinding>inflateInternal(inflater, R.layout.fragment_doc_home_page_article, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDocHomePageArticleBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentDocHomePageArticleBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_doc_home_page_article);
    }
}
