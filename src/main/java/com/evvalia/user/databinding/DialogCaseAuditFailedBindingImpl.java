/*
 * Wires two clickable views in the audit-failed layout to the dialog held in mDialog. setDialog
 * and invalidateAll record changes as bits in mDirtyFlags and request a rebind, and
 * executeBindings then consumes the bits to decide which listeners to reset. Clicks on the image
 * view reach _internalCallbackOnClick through a numbered callback and dismiss the dialog. Clicks
 * on the text view reach the dialog's onReeditClick through a cached OnClickListenerImpl.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class DialogCaseAuditFailedBindingImpl extends DialogCaseAuditFailedBinding implements com.evvalia.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_content is found by id. It lands in slot 3, after the three tagged views in
        // slots 0 to 2.
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private OnClickListenerImpl mDialogOnReeditClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCaseAuditFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array, which the private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogCaseAuditFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.coorchice.library.SuperTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so that a later bind() on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evvalia.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than ORing them. 0x2 lies inside both masks in executeBindings(), so a
            // full rebind also redoes the dialog listener.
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
        // 6 is the id that setDialog passes to notifyPropertyChanged. Any other id changes nothing
        // and returns false.
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.CaseAuditFailedDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.CaseAuditFailedDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x1 lies only in the 0x3 mask, so the next pass rebuilds the text view's listener
            // but leaves the image view's callback alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, which matches the local field count of 0
        // passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setDialog that lands during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogOnReeditClickAndroidViewViewOnClickListener = null;
        com.evvalia.user.widgets.dialog.CaseAuditFailedDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null dialog the local listener stays null, so the text view's click
                // listener is cleared below.
                if (dialog != null) {
                    // read dialog::onReeditClick(android.view.View)
                    dialogOnReeditClickAndroidViewViewOnClickListener = (((mDialogOnReeditClickAndroidViewViewOnClickListener == null) ? (mDialogOnReeditClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnReeditClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback1 reads mDialog at click time, so it only needs setting on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(dialogOnReeditClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.CaseAuditFailedDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.CaseAuditFailedDialog value) {
            this.value = value;
            // A null dialog yields null, so the caller can pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReeditClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean dialogJavaLangObjectNull = false;
        com.evvalia.user.widgets.dialog.CaseAuditFailedDialog dialog = mDialog;



        // mDialog is read at click time, so the latest dialog is the one dismissed, and a null
        // dialog makes the click do nothing. sourceId is not checked because only one callback
        // exists.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
}
