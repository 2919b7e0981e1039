/*
 * Binds the upload-case image/video dialog layout to an UploadCaseImageVideoDialog so that tapping
 * the ImageView dismisses the dialog. The constructor maps four view slots and creates one click
 * callback with id 1. executeBindings attaches that callback on a full invalidation. The click
 * path reads the current dialog field at tap time, so a later setDialog needs no listener change.
 * Pending work sits in mDirtyFlags under synchronized(this): 0x1 for a dialog change and 0x2 for a
 * full rebind.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

/**
 * Implements the callback Listener so clicks come back through _internalCallbackOnClick, tagged with an
 * internal id.
 */
public class DialogUploadCaseImageVideoBindingImpl extends DialogUploadCaseImageVideoBinding implements com.evvalia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slots are 0 for the root LinearLayout, 1 for the ImageView, 2 for the count TextView and
     * 3 for the RecyclerView; the last two come from these id entries, which gives the 4 passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    /**
     * Created once in the constructor with internal id 1; its clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogUploadCaseImageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogUploadCaseImageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvalia.user.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x2, so the first pass attaches the click
        // callback.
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
            // Id 6 is the same id that setDialog reports through notifyPropertyChanged; any other
            // id returns false.
            if (6 == variableId) {
                setDialog((com.evvalia.user.widgets.dialog.UploadCaseImageVideoDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.UploadCaseImageVideoDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
        // Only the full-rebind bit is tested, so a dialog change (0x1) leaves the listener alone;
        // the callback looks the dialog up when the view is clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int __internalId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.evvalia.user.widgets.dialog.UploadCaseImageVideoDialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // The id argument is not checked because only one callback exists. A tap before any dialog
        // is set, or after it is set to null, does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {




            dialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
