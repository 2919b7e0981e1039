/*
 * Concrete binding for the keyword-tip layout. The constructor locates the root LinearLayout and
 * the tv_text view, then marks a full pass dirty and requests a rebind. Dirty state lives in
 * mDirtyFlags under this object's lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. setVariable routes id 4 to setText, which stores the value in
 * mText.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.user.R;

public class AdapterSearchNewKeywordTipBindingImpl extends AdapterSearchNewKeywordTipBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Maps the tv_text view id to slot 1 of the bindings array; slot 0 holds the root.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;
    // 0x2L: invalidate all
    private long mDirtyFlags = -1L;

    public AdapterSearchNewKeywordTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root plus tv_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterSearchNewKeywordTipBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the view's tag so it no longer carries the binding marker used while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so hasPendingBindings() stays true until the first
        // executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 4 is ignored and reported as false.
        boolean variableSet = true;
        // 4 is the generated id of the bound variable
        if (4 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no local field id has a case and every change is
        // reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The dirty bits are cleared under the same lock that invalidateAll() and hasPendingBindings() use.
            mDirtyFlags = 0;
        }
    }
}
