/*
 * Declares the binding for the pay dialog layout. It exposes the close button, the PayView and the
 * pay button as public views, and keeps the PayDialog in a bindable field. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.dialog_pay. bind wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component. The subclass implements setDialog and turns the bound dialog into click listeners on
 * the two buttons.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.widgets.PayView;
import com.evvalia.user.widgets.dialog.PayDialog;

public abstract class DialogPayBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final PayView payView;
    @NonNull
    public final TextView payButton;
    @Bindable
    protected PayDialog mDialog;

    protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, PayView payView, TextView payButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.payView = payView;
        this.payButton = payButton;
    }

    public abstract void setDialog(@Nullable PayDialog dialog);

    @Nullable
    public PayDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component));
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must place the root view.
        return ((DialogPayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_pay, null, false, component));
    }
    public static DialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the given view was inflated from dialog_pay.
        return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
    }
}
