/*
 * Typed access to the activity_reserve_consult_search_result layout, which holds a RecyclerView
 * for results, a TextView for a search tip and a bindable ReserveConsultSearchResultActivity.
 * Callers create it with the static inflate overloads or attach it to an inflated view with bind.
 * Each path passes this layout's id to the data binding library, which returns the concrete
 * subclass. The activity arrives through the abstract setter and is read back through the getter,
 * which returns null until it is set. The view fields are final and come only from the
 * constructor.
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
import com.evvalia.user.pages.reserve.page.ReserveConsultSearchResultActivity;

public abstract class ActivityReserveConsultSearchResultBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView searchTipView;
    /**
     * The field is named activity while the setter and getter use the longer name. A subclass
     * setter must write this field for the getter to see the value.
     */
    @Bindable
    protected ReserveConsultSearchResultActivity activity;

    protected ActivityReserveConsultSearchResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView resultList, TextView searchTipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultList = resultList;
        this.searchTipView = searchTipView;
    }

    public abstract void setReserveConsultSearchResultActivity(
        @Nullable ReserveConsultSearchResultActivity activity);

    @Nullable
    public ReserveConsultSearchResultActivity getReserveConsultSearchResultActivity() {
        return activity;
    }

    @NonNull
    public static ActivityReserveConsultSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true the layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReserveConsultSearchResultBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, resolved through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReserveConsultSearchResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_consult_search_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityReserveConsultSearchResultBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_consult_search_result, null, false, component);
    }

    public static ActivityReserveConsultSearchResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReserveConsultSearchResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds or creates the binding for an inflated view and casts it; the view must be the
        // root of an activity_reserve_consult_search_result layout.
        return (ActivityReserveConsultSearchResultBinding)bind(component, view, R.layout.activity_reserve_consult_search_result);
    }
}
