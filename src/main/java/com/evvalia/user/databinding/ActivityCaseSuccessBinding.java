/*
 * Gives typed access to the title and content TextViews of the activity_case_success layout and
 * holds a bindable slot for the CaseContributionSuccessActivity. Instances come from the inflate
 * overloads, which build the tree from the layout, or from bind, which wraps an existing one. Both
 * paths go through ViewDataBinding to the concrete subclass. The two TextView references are final
 * and set once at construction, and the activity is the single variable that the concrete subclass
 * uses for click handling.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseContributionSuccessActivity;

public abstract class ActivityCaseSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected CaseContributionSuccessActivity mActivity;

    /**
     * The views arrive already extracted from the tree; this constructor only stores them.
     */
    protected ActivityCaseSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent
            , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * The concrete binding defines how a new activity reaches the views, including any rebind it
     * schedules.
     */
    public abstract void setActivity(@Nullable CaseContributionSuccessActivity activity);

    @Nullable
    public CaseContributionSuccessActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overloads pass the default binding component on the caller's behalf.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_success, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the tree with no parent and unattached; the caller adds the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_success, null, false, component);
    }

    public static ActivityCaseSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_case_success.
        return (ActivityCaseSuccessBinding) ViewDataBinding.bind(component, view, R.layout.activity_case_success);
    }
}
