/*
 * Typed handle to the linked order layout, exposing only its list view rvList. It has no bindable
 * variables. The static methods inflate the layout, or attach to an inflated one, with the default
 * binding component.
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
 * Binding for activity_case_linked_order.
 */
public abstract class ActivityCaseLinkedOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    /**
     * rvList is the view found in slot 1 of the implementation's mapped array.
     */
    protected ActivityCaseLinkedOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityCaseLinkedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ActivityCaseLinkedOrderBinding>inflateInternal(inflater, R.layout.activity_case_linked_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseLinkedOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCaseLinkedOrderBinding>inflateInternal(inflater, R.layout.activity_case_linked_order, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already have been inflated from this layout.
     */
    public static ActivityCaseLinkedOrderBinding bind(@NonNull View view) {
        return (ActivityCaseLinkedOrderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_case_linked_order);
    }
}
