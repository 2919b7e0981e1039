/*
 * Declares the binding type for one case list item. It exposes no views and holds only the bound
 * CaseListBean.DataEntity. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * for layout adapter_case_list, with the two-argument forms filling in the default component. bind
 * attaches to a view that is already inflated, and the subclass must implement setDataEntity.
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

import com.evvalia.api.bean.user.cases.CaseListBean;

/**
 * CaseList的item
 */
public abstract class AdapterCaseListBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setDataEntity and returned by getDataEntity; it is null
     * until an entity is set.
     */
    @Bindable
    protected CaseListBean.DataEntity dataEntity;

    /**
     * No view references are passed in, so callers reach the item's views only through getRoot().
     */
    protected AdapterCaseListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterCaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot
    ) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_case_list, root,
                                 attachToRoot, component
        );
    }

    @NonNull
    @Deprecated
    public static AdapterCaseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // Uses a null parent and attachToRoot false, so the returned view is detached.
        return ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_case_list, null, false,
                                 component
        );
    }

    public static AdapterCaseListBinding bind(@NonNull View view) {
        // Uses the default component to find or create the binding for an inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterCaseListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind resolves the binding against the adapter_case_list layout id, and
        // the result is cast to this type.
        return (AdapterCaseListBinding) ViewDataBinding.bind(component, view, com.evvalia.user.R.layout.adapter_case_list);
    }

    public abstract void setDataEntity(@Nullable CaseListBean.DataEntity DataEntity);

    @Nullable
    public CaseListBean.DataEntity getDataEntity() {
        return dataEntity;
    }
}
