/*
 * Concrete binding for fragment_search_new_result_doc. The public constructor maps the inflated
 * tree into a three-slot array: the FrameLayout root sits at index 0, and the refresh layout and
 * the list, found by id, sit at 1 and 2. One dirty-flag word tracks pending work. invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock. No expression in this layout reads the fragment, so a rebind only resets the flags.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentSearchNewResultDocBindingImpl extends FragmentSearchNewResultDocBinding {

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
    private final android.widget.FrameLayout rootLayout;

    public FragmentSearchNewResultDocBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchNewResultDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the mapping step used to find the root. setRootTag then stores this
        // binding on the root so bind can return it later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Any nonzero value counts as pending.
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
            setFragment((com.evvalia.user.pages.home.page.fragments.SearchNewResultDocFragment) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@androidx.annotation.Nullable com.evvalia.user.pages.home.page.fragments.SearchNewResultDocFragment Fragment) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.fragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so there are no observed fields and no
        // change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
