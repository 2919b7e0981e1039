/*
 * Concrete binding for fragment_search_new_result_empty_case. The public constructor maps the view
 * tree into three slots: the CoordinatorLayout root at 0, then the refresh layout and
 * rv_case_list, found by id, at 1 and 2. A single dirty-flag word, guarded by the instance lock,
 * tracks pending work. invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * clears it. Nothing in the layout reads the fragment, so a binding pass only resets the flags.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentSearchNewResultEmptyCaseBindingImpl extends FragmentSearchNewResultEmptyCaseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mrl_refresh, 1);
        sViewsWithIds.put(R.id.rv_case_list, 2);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentSearchNewResultEmptyCaseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNewResultEmptyCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Removes the tag that mapping used on the root. setRootTag then stores this binding there
        // so bind can find it again.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set. Any nonzero value means work is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // BR id of the fragment variable
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment) variable);
        }
        else {
            // Returns false for any other id, so callers know the variable does not belong to this
            // binding.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment Fragment) {
        // Stores the reference only. No dirty bit is set and no rebind is requested.
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is bound, so a pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
