/*
 * Declares the one view of the project detail item layout, a text view from the widget library,
 * assigned once by the constructor. The static inflate overloads inflate that layout with the
 * default binding component, and bind wraps an existing root of it; each returns the result cast
 * to this class.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

/**
 * Binding for adapter_find_doc_project_detail_item.
 */
public abstract class AdapterFindDocProjectDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final SuperTextView textView;

    protected AdapterFindDocProjectDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SuperTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static AdapterFindDocProjectDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterFindDocProjectDetailItemBinding>inflateInternal(inflater, R.layout.adapter_find_doc_project_detail_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so layout parameters a parent would supply are not applied to the
     * root.
     */
    @NonNull
    public static AdapterFindDocProjectDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterFindDocProjectDetailItemBinding>inflateInternal(inflater, R.layout.adapter_find_doc_project_detail_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the view to be this layout's root; the result is cast to this class.
     */
    public static AdapterFindDocProjectDetailItemBinding bind(@NonNull View view) {
        return (AdapterFindDocProjectDetailItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_find_doc_project_detail_item);
    }
}
