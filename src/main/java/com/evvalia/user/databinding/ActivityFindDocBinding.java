/*
 * Gives typed access to the RecyclerView and the TextView of the activity_find_doc layout, and
 * holds one bindable variable, the FindDocActivity. Factories inflate the layout or bind an
 * existing view through the data binding library with the default component. setActivity is
 * abstract so the concrete subclass can mark the activity dirty and request a rebind, and that
 * rebind attaches the activity's click handler to the TextView.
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
import com.evvalia.user.pages.reserve.page.FindDocActivity;

/**
 * Binding for activity_find_doc: the list and the next button.
 */
public abstract class ActivityFindDocBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Read back by getActivity; assigning the field without setActivity would leave the TextView's
     * click listener unchanged.
     */
    @Bindable
    protected FindDocActivity mActivity;

    /**
     * The subclass supplies recyclerView from bindings slot 2 and textView from slot 1 of the
     * mapped tree.
     */
    protected ActivityFindDocBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public abstract void setActivity(@Nullable FindDocActivity activity);

    @Nullable
    public FindDocActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityFindDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityFindDocBinding>inflateInternal(inflater, R.layout.activity_find_doc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFindDocBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityFindDocBinding>inflateInternal(inflater, R.layout.activity_find_doc, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFindDocBinding bind(@NonNull View view) {
        return (ActivityFindDocBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_find_doc);
    }
}
