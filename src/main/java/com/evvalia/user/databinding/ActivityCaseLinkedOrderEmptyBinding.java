/*
 * Typed handle to the empty linked order layout. It exposes no child views and has one bindable
 * variable, the CaseLinkedOrderActivity. setActivity is implemented by the subclass, and
 * getActivity returns the value last stored in mActivity. The static methods inflate the layout,
 * or attach to an inflated one, with the default binding component.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseLinkedOrderActivity;

/**
 * Empty state of the linked order list, with the button that adds a certification.
 */
public abstract class ActivityCaseLinkedOrderEmptyBinding extends ViewDataBinding {
    /**
     * Read by getActivity and written by the subclass's setActivity.
     */
    @Bindable
    protected CaseLinkedOrderActivity mActivity;

    /**
     * Only the root is passed on, since no child view is exposed as a field.
     */
    protected ActivityCaseLinkedOrderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setActivity(@Nullable CaseLinkedOrderActivity activity);

    @Nullable
    public CaseLinkedOrderActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCaseLinkedOrderEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ActivityCaseLinkedOrderEmptyBinding>inflateInternal(inflater, R.layout.activity_case_linked_order_empty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseLinkedOrderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityCaseLinkedOrderEmptyBinding>inflateInternal(inflater, R.layout.activity_case_linked_order_empty, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must already have been inflated from this layout.
     */
    public static ActivityCaseLinkedOrderEmptyBinding bind(@NonNull View view) {
        return (ActivityCaseLinkedOrderEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_case_linked_order_empty);
    }
}
