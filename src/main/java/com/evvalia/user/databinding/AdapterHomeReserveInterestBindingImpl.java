/*
 * Binds the single String in mText into the one TextView of this layout. setText records the
 * value, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings
 * clears the bits and copies the string into the view whenever either bit was set.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdapterHomeReserveInterestBindingImpl extends AdapterHomeReserveInterestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts at -1 so a binding reports pending work until the constructor's invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterHomeReserveInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots hold the root LinearLayout and its TextView. No ids or includes are
        // registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, AdapterHomeReserveInterestBindingImpl.sIncludes, AdapterHomeReserveInterestBindingImpl.sViewsWithIds));
    }

    private AdapterHomeReserveInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted. The value is cast to String, and any other id returns
        // false.
        if (4 == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Observers of id 4 are notified before the rebind is requested, so the view updates on
        // the next binding pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock lets a setText during this pass schedule a fresh
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null string is passed to the view as is. Whether that shows as empty text depends
            // on TextViewBindingAdapter.
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
}
