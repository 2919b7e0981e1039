/*
 * Concrete binding for fragment_search_new_result_empty_doc. The public constructor maps the tree
 * into three slots: the CoordinatorLayout root at 0, then the refresh layout and rv_doc_list, both
 * found by id, at 1 and 2. One dirty-flag word records pending work under the instance lock.
 * invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it. The layout
 * has no expression using the fragment, so a pass does nothing beyond resetting the flags.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentSearchNewResultEmptyDocBindingImpl extends FragmentSearchNewResultEmptyDocBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mrl_refresh, 1);
        sViewsWithIds.put(R.id.rv_doc_list, 2);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentSearchNewResultEmptyDocBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNewResultEmptyDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to find the root during mapping. setRootTag then records this
        // binding on the root for later bind calls.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the initial binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-refresh bit 0x2. hasPendingBindings treats any nonzero value
                // as pending.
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
            // Any id other than the fragment's returns false, so callers can see it was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment Fragment) {
        // Keeps the reference only. No dirty bit is set and no rebind is requested.
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
