/*
 * Binds the share-portrait agreement dialog layout to a SharePortraitAgreementDialog. The
 * constructor maps the inflated views, setDialog records the dialog and marks it dirty, and
 * executeBindings later gives the TextView a click listener that forwards to the dialog's
 * onCloseClick. One long, mDirtyFlags, guarded by synchronized(this), carries pending changes from
 * the setters to executeBindings: bit 0x1 means the dialog changed and bit 0x2 means a full
 * rebind.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class DialogSharePortraitAgreementBindingImpl extends DialogSharePortraitAgreementBinding  {

    /**
     * There are no included layouts. sViewsWithIds puts the ShareView in slot 2 of the bindings
     * array, after the root (0) and the TextView (1), which is why mapBindings is asked for 3
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_share, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView agreementView;
    /**
     * Created on the first rebind that has a non-null dialog and reused after that; setValue swaps
     * the dialog it forwards to.
     */
    private OnClickListenerImpl clickListener;

    public DialogSharePortraitAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSharePortraitAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.share.ShareView) bindings[2]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.agreementView = (android.widget.TextView) bindings[1];
        this.agreementView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting flags with
        // 0x2 and schedules the first binding pass.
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
            if (6 == variableId) {
                setDialog((com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 6 that setVariable accepts, then asks for a rebind so
        // executeBindings picks up bit 0x1.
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
        // localize variables for thread safety
        com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog Dialog = mDialog;
        android.view.View.OnClickListener dialogOnCloseClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask fires on a dialog change or a full invalidation. For example, after
        // setDialog alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the listener stays null, so the setOnClickListener call below
                // removes any earlier handler instead of keeping one that points at the old
                // dialog.
                if (Dialog != null) {
                    // read dialog::onCloseClick(com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog)
                    dialogOnCloseClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener).setValue(Dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.agreementView.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog value;
        /**
         * Returns null for a null dialog, so the caller never installs a listener whose onClick
         * would dereference a null value.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
