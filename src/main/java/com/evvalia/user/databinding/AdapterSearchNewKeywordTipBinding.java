/*
 * Declares the binding contract for the adapter_search_new_keyword_tip layout. It holds the
 * layout's one TextView and a nullable String variable, and leaves the variable's setter to the
 * generated subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The shorter overloads fill
 * in the default component from DataBindingUtil.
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

import com.evvalia.user.R;

public abstract class AdapterSearchNewKeywordTipBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvText;

    /**
     * Backing field for getText(); only the subclass's setText writes it.
     */
    @Bindable
    protected String mText;

    /**
     * Receives views that the subclass has already resolved. localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected AdapterSearchNewKeywordTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvText = tvText;
    }

    @NonNull
    public static AdapterSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSearchNewKeywordTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setText(@Nullable String text);

    @Deprecated
    @NonNull
    public static AdapterSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_new_keyword_tip, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the result is never attached and no parent's layout params are
     * applied.
     */
    @NonNull
    public static AdapterSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_search_new_keyword_tip, null, false, component);
    }

    /**
     * Passes the layout id so the base class can build this layout's binding from an existing
     * view.
     */
    @Deprecated
    public static AdapterSearchNewKeywordTipBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSearchNewKeywordTipBinding) bind(component, view, R.layout.adapter_search_new_keyword_tip);
    }

}
