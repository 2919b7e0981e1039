/*
 * Gives typed access to the editor views of the activity_case_one_day layout, namely a text field,
 * a list, a time label and a custom action bar, and holds a bindable slot for the
 * CaseOneDayActivity behind it. Instances come from the inflate overloads, which build the tree
 * from the layout, or from bind for a tree that already exists. Both routes go through
 * ViewDataBinding, which returns the concrete subclass. The four view references are final and are
 * set once by the constructor. The activity is the one variable, and the concrete subclass uses it
 * to wire click handlers.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseOneDayActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivityCaseOneDayBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final EvvaliaActionBar viewActionBar;
    @Bindable
    protected CaseOneDayActivity mActivity;

    /**
     * The concrete subclass passes each view already pulled from the inflated tree; this
     * constructor only keeps the references.
     */
    protected ActivityCaseOneDayBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent
            , RecyclerView rvList, TextView tvTime, EvvaliaActionBar viewActionBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rvList = rvList;
        this.tvTime = tvTime;
        this.viewActionBar = viewActionBar;
    }

    /**
     * The concrete binding decides how a new activity is applied to the views, which includes
     * scheduling a rebind.
     */
    public abstract void setActivity(@Nullable CaseOneDayActivity activity);

    @Nullable
    public CaseOneDayActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCaseOneDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so ordinary callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseOneDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCaseOneDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_one_day, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityCaseOneDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the tree with no parent and does not attach it; the caller adds the root view to
        // the screen.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_one_day, null, false, component);
    }

    public static ActivityCaseOneDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCaseOneDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to have been inflated from activity_case_one_day.
        return (ActivityCaseOneDayBinding) ViewDataBinding.bind(component, view, R.layout.activity_case_one_day);
    }
}
