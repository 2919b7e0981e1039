/*
 * Declares typed references to a layout's views and a fragment variable, leaving the rebinding
 * work to a subclass that implements setFragment. Static inflate and bind methods create an
 * instance either by inflating the fragment_case_one_day_before_reedit layout or by attaching to
 * an already inflated view. When no component is given, each of them passes the library's default
 * binding component.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public abstract class FragmentCaseOneDayBeforeReeditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText beforeEditText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.TextView beforeCountZeroView;
    @NonNull
    public final android.widget.TextView beforeCountOneView;
    @NonNull
    public final com.evvalia.user.widgets.EvvaliaActionBar actionBar;
    @Bindable
    protected com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment mFragment;

    protected FragmentCaseOneDayBeforeReeditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText beforeEditText
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.TextView beforeCountZeroView
        , android.widget.TextView beforeCountOneView
        , com.evvalia.user.widgets.EvvaliaActionBar actionBar
    ) {
        // The local field count passed on tells the base class how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.beforeEditText = beforeEditText;
        this.recyclerList = recyclerList;
        this.beforeCountZeroView = beforeCountZeroView;
        this.beforeCountOneView = beforeCountOneView;
        this.actionBar = actionBar;
    }
    /**
     * The implementation in FragmentCaseOneDayBeforeReeditBindingImpl stores the fragment, marks
     * it dirty and schedules a rebind.
     */
    public abstract void setFragment(@Nullable com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment Fragment);
    @Nullable
    public com.evvalia.user.pages.cases.page.fragments.CaseOneDayBeforeReeditFragment getFragment() {
        return mFragment;
    }
    @NonNull
    public static FragmentCaseOneDayBeforeReeditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the new view is attached to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCaseOneDayBeforeReeditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the delegated overload passes null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCaseOneDayBeforeReeditBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCaseOneDayBeforeReeditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating the layout and creating the matching binding object are left to the library.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_one_day_before_reedit
            , root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentCaseOneDayBeforeReeditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_one_day_before_reedit, null, false, component);
    }
    @Deprecated
    public static FragmentCaseOneDayBeforeReeditBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout and casts the library's result to
        // this type.
        return (FragmentCaseOneDayBeforeReeditBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_case_one_day_before_reedit);
    }

}
