/*
 * Exposes the pop_drop_down_list layout as a data-binding object whose only view handle is its
 * RecyclerView. Each static inflate and bind method passes the layout id and the default binding
 * component to ViewDataBinding, which builds the concrete binding. Callers then reach the list
 * through the recyclerView field.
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
 * Binding for pop_drop_down_list.
 */
public abstract class PopDropDownListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected PopDropDownListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static PopDropDownListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopDropDownListBinding>inflateInternal(inflater, R.layout.pop_drop_down_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopDropDownListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
        // must add it to a view or window itself.
        return ViewDataBinding.<PopDropDownListBinding>inflateInternal(inflater, R.layout.pop_drop_down_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopDropDownListBinding bind(@NonNull View view) {
        // Works only on a view already inflated from this layout, and the result is cast to this
        // type.
        return (PopDropDownListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_drop_down_list);
    }
}
