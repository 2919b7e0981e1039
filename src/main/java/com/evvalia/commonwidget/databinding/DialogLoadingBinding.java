/*
 * Typed holder for the dialog_loading layout. It exposes no views and no variables, so callers use
 * it only to inflate the layout and reach getRoot(). Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_loading. The short forms supply
 * DataBindingUtil's default component.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class DialogLoadingBinding extends androidx.databinding.ViewDataBinding {

    protected DialogLoadingBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // localFieldCount is passed straight through; the subclass passes 0 because nothing is
        // observed.
        super(bindingComponent, root, localFieldCount);
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogLoadingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller adds getRoot() to a window or parent.
        return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.dialog_loading, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLoadingBinding) ViewDataBinding.<DialogLoadingBinding>bind(bindingComponent, view, com.evvalia.commonwidget.R.layout.dialog_loading);
    }

}
