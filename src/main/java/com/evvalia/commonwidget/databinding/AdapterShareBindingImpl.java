/*
 * Renders a ShareView.ShareType as a labelled icon. The TextView's text is the type's mName, and
 * its top compound drawable is loaded from mImageRes through ContextCompat with the root view's
 * context. The label is the layout root itself, so the bindings array has one slot and there is no
 * separate root field. setShareType, which setVariable also reaches through BR.item, sets dirty
 * bit 0x1; invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock
 * before writing.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;

public class AdapterShareBindingImpl extends AdapterShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // 0x1: shareType changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public AdapterShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view is the TextView label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.shareLabel.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // Only BR.item is accepted and cast to ShareType; any other id returns false.
        if (BR.item == variableId) {
            setShareType((com.evvalia.commonwidget.share.ShareView.ShareType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareType(@Nullable com.evvalia.commonwidget.share.ShareView.ShareType ShareType) {
        this.mShareType = ShareType;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a type set while binding runs triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.commonwidget.share.ShareView.ShareType shareType = mShareType;
        java.lang.String shareTypeName = null;
        int shareTypeImageRes = 0;
        android.graphics.drawable.Drawable shareTypeICONOfShareLabelAndroidContentContextGetDrawableShareTypeImageRes = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null shareType leaves the name null and the resource id 0.
                if (shareType != null) {
                    // read shareType.mName
                    shareTypeName = shareType.mName;
                    // read shareType.mImageRes
                    shareTypeImageRes = shareType.mImageRes;
                }


                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), shareType.mImageRes)
                shareTypeICONOfShareLabelAndroidContentContextGetDrawableShareTypeImageRes = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), shareTypeImageRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Drawable and text are written in the same pass from the same snapshot of mShareType,
            // so the icon and name always come from one type.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.shareLabel, shareTypeICONOfShareLabelAndroidContentContextGetDrawableShareTypeImageRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareLabel, shareTypeName);
        }
    }

}
