/*
 * Concrete binding for activity_case_one_day_reedit. Its whole tree is one FrameLayout at slot 0
 * with no views found by id, so no id map is needed. The activity is only stored, and
 * executeBindings just clears the dirty flags, because no view reads any variable.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.pages.cases.page.CaseOneDayReeditActivity;

public class ActivityCaseOneDayReeditBindingImpl extends ActivityCaseOneDayReeditBinding {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    /**
     * Null because no view in this layout needs an id mapping; only the root is captured.
     */
    private static final SparseIntArray mViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ActivityCaseOneDayReeditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, since the root FrameLayout is the only view captured.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, mIncludes, mViewsWithIds));
    }

    private ActivityCaseOneDayReeditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]
        );
        // frameLayout is the root here, so clearing its tag comes before setRootTag stores this
        // binding on the same view.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression depends on the activity, so clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, so the binding counts as pending until the next pass
            // clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable CaseOneDayReeditActivity Activity) {
        // Stores the activity without setting a flag or requesting a rebind, since no view uses
        // it.
        this.mActivity = Activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 1, the activity, is accepted; any other id returns false.
            case 1:
                setActivity((CaseOneDayReeditActivity) variable);
                return true;
        }
        return false;
    }

}
