/*
 * Declares the binding for the selected card dialog layout. It exposes the card list and the title
 * view as public views and keeps the SelectedCardDialog in a bindable field. The inflate overloads
 * all call ViewDataBinding.inflateInternal with R.layout.dialog_selected_card, and bind wraps a
 * view already inflated from that layout. Overloads without a component fall back to
 * DataBindingUtil's default component. setDialog is abstract and left to a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.SelectedCardDialog;

public abstract class DialogSelectedCardBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cardList;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected SelectedCardDialog mDialog;

    protected DialogSelectedCardBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cardList, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardList = cardList;
        this.titleView = titleView;
    }

    public abstract void setDialog(@Nullable SelectedCardDialog dialog);

    @Nullable
    public SelectedCardDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true, the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((DialogSelectedCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selected_card, root, attachToRoot, component));
    }
    @NonNull
    public static DialogSelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ((DialogSelectedCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_selected_card, null, false, component));
    }
    public static DialogSelectedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectedCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_selected_card.
        return (DialogSelectedCardBinding)bind(component, view, R.layout.dialog_selected_card);
    }
}
