/*
 * Wraps the view_activity_initing layout as a data-binding object that exposes no view fields and
 * no variables, only the root held by ViewDataBinding. Its inflate and bind methods forward the
 * layout id and the default binding component to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

/**
 * Binding for view_activity_initing.
 */
public abstract class ViewActivityInitingBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable fields the subclass watches, and the concrete
     * class passes 0.
     */
    protected ViewActivityInitingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewActivityInitingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewActivityInitingBinding>inflateInternal(inflater, R.layout.view_activity_initing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewActivityInitingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewActivityInitingBinding>inflateInternal(inflater, R.layout.view_activity_initing, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewActivityInitingBinding bind(@NonNull View view) {
        // The view must come from this layout for the cast to hold.
        return (ViewActivityInitingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_activity_initing);
    }
}
