/*
 * Exposes the single RecyclerView of the dialog_selected_menu layout. The layout declares no
 * variables, so there is no setter or getter beyond the view field. Instances come from either
 * inflate overload or from bind on an existing view tree.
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

import com.evvalia.user.R;

/**
 * Binding for dialog_selected_menu.
 */
public abstract class DialogSelectedMenuBinding extends ViewDataBinding {
    /**
     * The list view, found by its id in slot 1 by DialogSelectedMenuBindingImpl.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * _localFieldCount is passed straight to the base class; the subclass passes 0.
     */
    protected DialogSelectedMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogSelectedMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSelectedMenuBinding>inflateInternal(inflater, R.layout.dialog_selected_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is detached and has no container layout parameters.
     */
    @NonNull
    public static DialogSelectedMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogSelectedMenuBinding>inflateInternal(inflater, R.layout.dialog_selected_menu, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from dialog_selected_menu, using the default binding
     * component.
     */
    public static DialogSelectedMenuBinding bind(@NonNull View view) {
        return (DialogSelectedMenuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_selected_menu);
    }
}
