/*
 * Declares the views of the after-surgery entry layout: text views for time and content, a count
 * text view and a recycler view for images, each assigned once by the constructor from views a
 * subclass looks up. The static inflate overloads create the layout with the default binding
 * component, and bind wraps a view already inflated from it; each returns the result typed as this
 * class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;

/**
 * One after-surgery entry in the case editor.
 */
public abstract class AdapterEditCaseAfterSurgeryBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final RecyclerView imageList;

    protected AdapterEditCaseAfterSurgeryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView timeView, TextView contentView, TextView tvCount, RecyclerView imageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeView = timeView;
        this.contentView = contentView;
        this.tvCount = tvCount;
        this.imageList = imageList;
    }

    /**
     * When attachToRoot is true the new view is added to root, as with LayoutInflater; root may be
     * null.
     */
    @NonNull
    public static AdapterEditCaseAfterSurgeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterEditCaseAfterSurgeryBinding>inflateInternal(inflater, R.layout.adapter_edit_case_after_surgery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters that a parent would supply are not applied to
     * the root.
     */
    @NonNull
    public static AdapterEditCaseAfterSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterEditCaseAfterSurgeryBinding>inflateInternal(inflater, R.layout.adapter_edit_case_after_surgery, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view is the root of this same layout.
     */
    public static AdapterEditCaseAfterSurgeryBinding bind(@NonNull View view) {
        return (AdapterEditCaseAfterSurgeryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_edit_case_after_surgery);
    }
}
