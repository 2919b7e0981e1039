/*
 * Declares the binding for the project classify dialog layout. It exposes the classify list as a
 * public view and keeps the ProjectClassifyDialog in a bindable field. Every inflate overload
 * calls ViewDataBinding.inflateInternal with R.layout.dialog_project_classify, and bind wraps a
 * view already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component. setDialog is abstract; the subclass stores the dialog and rebinds the close
 * button from it.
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
import com.evvalia.user.widgets.dialog.ProjectClassifyDialog;

public abstract class DialogProjectClassifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView classifyList;
    @Bindable
    protected ProjectClassifyDialog mDialog;

    protected DialogProjectClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView classifyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classifyList = classifyList;
    }

    public abstract void setDialog(@Nullable ProjectClassifyDialog dialog);

    @Nullable
    public ProjectClassifyDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogProjectClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When attachToRoot is true, the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProjectClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogProjectClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project_classify, root, attachToRoot, component));
    }
    @NonNull
    public static DialogProjectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogProjectClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller decides where the returned root view goes.
        return ((DialogProjectClassifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_project_classify, null, false, component));
    }
    public static DialogProjectClassifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProjectClassifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_project_classify.
        return (DialogProjectClassifyBinding)bind(component, view, R.layout.dialog_project_classify);
    }
}
