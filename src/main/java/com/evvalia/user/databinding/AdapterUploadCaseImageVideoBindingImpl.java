/*
 * Finds the five child views by id and the root ScaleFrameLayout, then hands the children to the
 * base class. It sets no values, since it binds no data. Its single dirty bit 0x1 only tracks that
 * a pass is pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.commonwidget.ScaleFrameLayout;
import com.evvalia.user.R;

public class AdapterUploadCaseImageVideoBindingImpl extends AdapterUploadCaseImageVideoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Assigns slots 1 to 5 by view id; slot 0 is the root.
     */
    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.iv_delete, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.iv_now_picture, 5);
    }
    @NonNull
    private final ScaleFrameLayout mboundView0;
    // 0x1L: invalidate all
    private long mDirtyFlags = -1L;

    public AdapterUploadCaseImageVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterUploadCaseImageVideoBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot-to-field order: 2 is ivDelete, 1 is ivImg, 5 is ivNowPicture, 4 is ivPlay and 3 is
        // tvMore.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ScaleFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pass pending; when it runs, it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings.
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
            return variableSet;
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
        // Nothing is bound from data, so a pass only clears the flags. After that, hasPendingBindings() returns
        // false until invalidateAll() runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
