/*
 * Gives typed access to the RecyclerView and the TextView of the activity_find_doc_project_detail
 * layout, and holds one bindable variable, the FindDocProjectDetailActivity. Factories inflate the
 * layout or bind an existing view through the data binding library with the default component.
 * setActivity is abstract so the concrete subclass can mark the activity dirty and request a
 * rebind, and that rebind attaches the activity's click handler to the TextView.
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
import com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity;

/**
 * Binding for activity_find_doc_project_detail: the list and the next button.
 */
public abstract class ActivityFindDocProjectDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Read back by getActivity; assigning the field without setActivity would leave the TextView's
     * click listener unchanged.
     */
    @Bindable
    protected FindDocProjectDetailActivity mActivity;

    /**
     * The subclass supplies recyclerView from bindings slot 2 and textView from slot 1 of the
     * mapped tree.
     */
    protected ActivityFindDocProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * The subclass stores the activity, sets dirty bit 0x1 and requests a rebind; null is allowed
     * and removes the TextView's click listener on the next pass.
     */
    public abstract void setActivity(@Nullable FindDocProjectDetailActivity activity);

    @Nullable
    public FindDocProjectDetailActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityFindDocProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFindDocProjectDetailBinding>inflateInternal(inflater, R.layout.activity_find_doc_project_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindDocProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityFindDocProjectDetailBinding>inflateInternal(inflater, R.layout.activity_find_doc_project_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindDocProjectDetailBinding bind(@NonNull View view) {
        return (ActivityFindDocProjectDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_doc_project_detail);
    }
}
