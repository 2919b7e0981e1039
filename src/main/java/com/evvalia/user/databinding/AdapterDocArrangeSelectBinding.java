/*
 * Declares the binding for one day row of the doctor schedule selection layout, exposing its date,
 * cancel and reserve text views by id. It has no bindable variables, so the binding itself never
 * writes to these views; callers obtain it through inflate or bind and use the fields directly.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

/**
 * One day of a doctor's schedule in the selection dialog.
 */
public abstract class AdapterDocArrangeSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView reserveView;

    protected AdapterDocArrangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateView, TextView cancelView, TextView reserveView) {
        // _localFieldCount counts the observable fields watched by the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateView = dateView;
        this.cancelView = cancelView;
        this.reserveView = reserveView;
    }

    @NonNull
    public static AdapterDocArrangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null no parent
        // layout params are applied.
        return ViewDataBinding.<AdapterDocArrangeSelectBinding>inflateInternal(inflater, R.layout.adapter_doc_arrange_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDocArrangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<AdapterDocArrangeSelectBinding>inflateInternal(inflater, R.layout.adapter_doc_arrange_select, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterDocArrangeSelectBinding bind(@NonNull View view) {
        // Wraps a view already inflated from adapter_doc_arrange_select instead of inflating
        // again.
        return (AdapterDocArrangeSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_doc_arrange_select);
    }
}
