/*
 * Concrete binding for activity_case_list. It splits the inflated tree into the root LinearLayout
 * and the RecyclerView, and tracks pending work in a single dirty-flag word. No view in this
 * layout reads the activity, so executeBindings only clears the flags, and setActivity stores the
 * reference without scheduling a rebind.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseListActivity;

public class ActivityCaseListBindingImpl extends ActivityCaseListBinding {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();

    static {
        // Sends the rv_list id to slot 1 of the bindings array; slot 0 is the root view.
        mViewsWithIds.put(R.id.rv_list, 1);
    }

    /**
     * Starts at -1, which has every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: the root LinearLayout at index 0 and rv_list at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, mIncludes, mViewsWithIds));
    }

    private ActivityCaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can later find it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, because no expression in this layout depends on
            // a variable.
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
            // Assigns 0x2 rather than OR-ing it in, so any earlier bits are replaced; the word
            // still becomes nonzero, so hasPendingBindings reports true until the next execution.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable CaseListActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Variable id 1 is the activity. Any other id returns false, which tells the caller
            // the variable was not handled.
            case 1:
                setActivity((CaseListActivity) variable);
                return true;
        }
        return false;
    }

}
