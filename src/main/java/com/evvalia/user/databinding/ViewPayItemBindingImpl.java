/*
 * Concrete binding for view_pay_item that copies payName from the bound DataEntity into the row's
 * TextView. Setting the entity, directly or through setVariable with id 4, stores it, sets dirty
 * flag 0x1 and requests a rebind, while invalidateAll sets flag 0x2 instead. executeBindings
 * snapshots and clears the flags under the lock. When either flag is set, it writes the name to
 * the text view, or null when there is no entity.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.user.R;

public class ViewPayItemBindingImpl extends ViewPayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewPayItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewPayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means rebind everything, and since executeBindings tests the mask 0x3,
                // the text is refreshed even when no entity was set.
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
        boolean variableSet = true;
        // 4 is this entity's variable id, the same id setDataEntity passes to
        // notifyPropertyChanged.
        if (4 == variableId) {
            // A value of another type throws ClassCastException here, while null passes through
            // and clears the entity.
            setDataEntity((com.evvalia.api.bean.user.order.PayChannelBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataEntity(@Nullable com.evvalia.api.bean.user.order.PayChannelBean.DataEntity DataEntity) {
        this.mDataEntity = DataEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.api.bean.user.order.PayChannelBean.DataEntity dataEntity = this.mDataEntity;
        java.lang.String dataEntityText0 = null;

        // Mask 0x3 covers the entity flag and the invalidate-all flag, so with either set the name
        // is read; for example, dirtyFlags is 0x2 after construction.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dataEntity != null) {
                    // With a null entity, dataEntityText0 stays null and the text view is set to
                    // null.
                    dataEntityText0 = dataEntity.payName;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, dataEntityText0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataEntity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
