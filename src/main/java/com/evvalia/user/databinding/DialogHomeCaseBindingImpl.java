/*
 * Binds the home case dialog: four clickable views forward taps to four methods of the dialog, and
 * a text view shows the cash amount string. setDialog and setCashAmount store their variable, OR
 * in flag 0x1 or 0x2, notify the property and request a rebind; invalidateAll sets 0x4, the
 * full-rebind flag. executeBindings copies and clears the flags, then rebuilds the four listeners
 * when the dialog or full flag is set and rewrites the amount text when the amount or full flag is
 * set. Each listener class holds the dialog and calls one method on it.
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

public class DialogHomeCaseBindingImpl extends DialogHomeCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the greeting view is found by id, at slot 6; slots 1 to 5, including the tip text
        // in slot 2, are views the layout tags because expressions bind them.
        sViewsWithIds.put(R.id.hi_text, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Each of the four listener fields is created on first use and kept; later passes only
     * retarget it with setValue.
     */
    private OnClickListenerImpl mDialogShowCaseTipAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogOpenLinkedOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDialogShowOrderTipAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDialogOpenContributionEditAndroidViewViewOnClickListener;

    public DialogHomeCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogHomeCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the greeting and then the tip, hence slots 6 and 2 in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.coorchice.library.SuperTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        // The tip text is both a public field and an expression target, so its layout tag is
        // cleared here too.
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x4 alone; both masks in executeBindings
                // include it, so everything is redone.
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
        boolean variableSet = true;
        // Variable ids: 6 for the dialog, 13 for the cash amount; any other id returns false and
        // sets nothing.
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.HomeCaseDialog) variable);
        }
        else if (13 == variableId) {
            setCashAmount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.HomeCaseDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setCashAmount(@Nullable java.lang.String CashAmount) {
        this.mCashAmount = CashAmount;
        synchronized(this) {
            // OR leaves a pending dialog or full-rebind flag in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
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
        // Flags are copied and zeroed under the lock, so a setter running meanwhile schedules its
        // own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.widgets.dialog.HomeCaseDialog dialog = this.mDialog;
        OnClickListenerImpl dialogShowCaseTipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogOpenLinkedOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dialogShowOrderTipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 dialogOpenContributionEditAndroidViewViewOnClickListener = null;

        // 0x5 covers the dialog and full flags. With a null dialog every listener stays null and
        // each of the four views loses its click listener.
        if ((dirtyFlags & 0x5L) != 0) {



                if (dialog != null) {
                    // read dialog::showCaseTip
                    dialogShowCaseTipAndroidViewViewOnClickListener = (((mDialogShowCaseTipAndroidViewViewOnClickListener == null) ? (mDialogShowCaseTipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogShowCaseTipAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::openLinkedOrder
                    dialogOpenLinkedOrderAndroidViewViewOnClickListener = (((mDialogOpenLinkedOrderAndroidViewViewOnClickListener == null) ? (mDialogOpenLinkedOrderAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOpenLinkedOrderAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::showOrderTip
                    dialogShowOrderTipAndroidViewViewOnClickListener = (((mDialogShowOrderTipAndroidViewViewOnClickListener == null) ? (mDialogShowOrderTipAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDialogShowOrderTipAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::openContributionEdit
                    dialogOpenContributionEditAndroidViewViewOnClickListener = (((mDialogOpenContributionEditAndroidViewViewOnClickListener == null) ? (mDialogOpenContributionEditAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDialogOpenContributionEditAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        java.lang.String cashAmount = this.mCashAmount;
        java.lang.String cashAmountText0 = null;

        // 0x6 covers the amount and full flags. Example: after setCashAmount("50") alone the flags
        // are 0x2; 0x2 & 0x5 is 0, so the listeners are left as they are, and 0x2 & 0x6 is 2, so
        // the first text view is set to "50".
        if ((dirtyFlags & 0x6L) != 0) {



                // A null amount leaves the text null, so the view is cleared.
                if (cashAmount != null) {
                    cashAmountText0 = cashAmount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.tipText.setOnClickListener(dialogShowCaseTipAndroidViewViewOnClickListener);
            // The views in slots 3, 4 and 5 call the dialog's openLinkedOrder, showOrderTip and
            // openContributionEdit in that order.
            this.mboundView3.setOnClickListener(dialogOpenLinkedOrderAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(dialogShowOrderTipAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(dialogOpenContributionEditAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, cashAmountText0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.HomeCaseDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.HomeCaseDialog value) {
            this.value = value;
            // Null in, null out: the caller then gives the view no listener rather than one with
            // no dialog to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the dialog stored by the latest setValue.
            this.value.showCaseTip(arg0); 
        }
    }
    /**
     * The three further listener classes differ from the first only in which dialog method onClick
     * calls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.HomeCaseDialog value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.widgets.dialog.HomeCaseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openLinkedOrder(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.HomeCaseDialog value;
        public OnClickListenerImpl2 setValue(com.evvalia.user.widgets.dialog.HomeCaseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showOrderTip(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.HomeCaseDialog value;
        public OnClickListenerImpl3 setValue(com.evvalia.user.widgets.dialog.HomeCaseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openContributionEdit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): cashAmount
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
