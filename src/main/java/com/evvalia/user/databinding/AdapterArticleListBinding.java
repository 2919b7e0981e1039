/*
 * Declares the typed binding for the adapter_article_list layout. It exposes public title and
 * labels views and a bindable ArticleBean, and offers static inflate and bind methods. These
 * resolve the layout through the data binding runtime and return its concrete subclass, which
 * implements setArticle.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.common.ArticleBean;
import com.evvalia.user.R;

public abstract class AdapterArticleListBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelsView;
    @NonNull
    public final TextView titleView;
    /**
     * Holds the bean last passed to setArticle, or null before any call; getArticle returns it
     * unchanged.
     */
    @Bindable
    protected ArticleBean article;

    /**
     * Stores the two views the subclass passes in; the superclass keeps the component, the root
     * and the observable field count.
     */
    protected AdapterArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelsView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelsView = labelsView;
        this.titleView = titleView;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the row is not added to it.
     */
    @NonNull
    public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads end in inflateInternal with this layout; the one without a
        // root never attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_article_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_article_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdapterArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterArticleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterArticleListBinding)bind(component, view, R.layout.adapter_article_list);
    }

    @Nullable
    public ArticleBean getArticle() {
        return article;
    }

    public abstract void setArticle(@Nullable ArticleBean article);
}
