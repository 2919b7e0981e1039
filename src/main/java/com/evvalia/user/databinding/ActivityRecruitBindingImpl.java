/*
 * Concrete binding for activity_recruit that locates its views once and then has no expressions to
 * evaluate. The constructor collects the views through mapBindings, hands the refresh layout and
 * list to the base class, and marks everything dirty. executeBindings only clears the dirty flags.
 * setRecruitActivity just stores the reference, without marking anything dirty or requesting a
 * rebind.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.RecruitActivity;

public class ActivityRecruitBindingImpl extends ActivityRecruitBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array: slot 1 is the refresh layout and slot 2
        // the list, while slot 0 is the root FrameLayout, so mapBindings is given 3 slots.
        sViewsWithIds.put(R.id.mrl_refresh, 1);
        sViewsWithIds.put(R.id.rv_doc_list, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRecruitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, leaving it a plain view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        // Sets the only dirty bit, 0x2, and schedules a first pass through executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here; any other id returns false so the caller can tell the
        // variable was not accepted.
        if (1 == variableId) {
            setRecruitActivity((RecruitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecruitActivity(@Nullable RecruitActivity recruitActivity) {
        this.recruitActivity = recruitActivity;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing depends on the dirty bits, so a pass only resets them, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
