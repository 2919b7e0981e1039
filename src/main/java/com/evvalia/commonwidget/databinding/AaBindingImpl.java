/*
 * Implements the aa binding. It maps only the root FrameLayout and stores the popupWindow and
 * dialog variables without tying them to any view, so executeBindings does nothing except clear
 * the dirty state. setVariable routes BR ids to the typed setters and returns false for ids it
 * does not know.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;

public class AaBindingImpl extends AaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public AaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot and no include or id tables, so only the root view is collected, at
        // index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        // Associates this binding with the root view, so the view can be matched back to this
        // binding later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts non-zero, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x4L;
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
        // Returns false for an unknown id. A known id with a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.popupWindow == variableId) {
            setPopupWindow((BaseBindingPopupWindow) variable);
        }
        else if (BR.dialog == variableId) {
            setDialog((BaseBindingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopupWindow(@Nullable BaseBindingPopupWindow popupWindow) {
        // Only stores the value: the flags are not marked and no rebind is requested, because no
        // view expression reads it.
        this.popupWindow = popupWindow;

    }
    @Override
    public void setDialog(@Nullable BaseBindingDialog dialog) {
        this.dialog = dialog;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to views, so executing the bindings only clears the pending flags.
            mDirtyFlags = 0;
        }
    }
}
