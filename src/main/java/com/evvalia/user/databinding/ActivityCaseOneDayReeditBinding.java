/*
 * Gives typed access to the activity_case_one_day_reedit layout, whose root is a FrameLayout, and
 * holds a bindable slot for the CaseOneDayReeditActivity. The inflate overloads build the tree
 * from the layout and bind wraps one that already exists. Both hand off to ViewDataBinding, which
 * creates the concrete subclass. The FrameLayout is exposed as frameLayout, which lets the
 * activity place content inside it. The activity variable is stored, and the concrete subclass
 * decides whether storing it affects any view.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseOneDayReeditActivity;

public abstract class ActivityCaseOneDayReeditBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    protected CaseOneDayReeditActivity mActivity;

    /**
     * frameLayout is both the root of the layout and its only mapped view.
     */
    protected ActivityCaseOneDayReeditBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Left to the concrete binding, which may store the activity without triggering a rebind.
     */
    public abstract void setActivity(@Nullable CaseOneDayReeditActivity activity);

    @Nullable
    public CaseOneDayReeditActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCaseOneDayReeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component, so the plain overloads need no component
        // argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseOneDayReeditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCaseOneDayReeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_one_day_reedit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCaseOneDayReeditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves attaching the root view to the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_one_day_reedit, null, false, component);
    }

    public static ActivityCaseOneDayReeditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseOneDayReeditBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned binding is cast to this type, so the view must come from
        // activity_case_one_day_reedit.
        return (ActivityCaseOneDayReeditBinding) ViewDataBinding.bind(component, view, R.layout.activity_case_one_day_reedit);
    }
}
