/*
 * Wires the date dialog's two buttons to a SelectedDateDialog. The dismiss button gets a fixed
 * callback that dismisses the current dialog. The submit button gets a reusable listener that
 * forwards clicks to dialog.onConfirmClick. setDialog, which setVariable also reaches through
 * BR.dialog, sets dirty bit 0x1, and invalidateAll sets 0x2; executeBindings takes a snapshot of
 * both and clears them under the lock. The dismiss callback is attached only on a full rebind
 * because it reads mDialog at click time, while the submit listener is rebound whenever the dialog
 * changes.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;

public class DialogSelectedDateBindingImpl extends DialogSelectedDateBinding implements com.evvalia.commonwidget.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The title and date picker are mapped by id into slots 3 and 4, which the private
        // constructor passes up as titleText and datePicker.
        sViewsWithIds.put(com.evvalia.commonwidget.R.id.tv_title, 3);
        sViewsWithIds.put(com.evvalia.commonwidget.R.id.dp_date, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mDismissButton;
    @NonNull
    private final android.widget.TextView mSubmitButton;
    /**
     * Created on the first bind that has a dialog, then reused, so repeated setDialog calls
     * retarget one instance instead of allocating new listeners.
     */
    private OnClickListenerImpl mOnClickListener;
    // 0x1: dialog changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as its Listener and source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mDismissCallback;

    public DialogSelectedDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the dismiss TextView, 2 the submit TextView, 3
        // the title and 4 the date picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectedDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mDismissButton = (android.widget.TextView) bindings[1];
        this.mDismissButton.setTag(null);
        this.mSubmitButton = (android.widget.TextView) bindings[2];
        this.mSubmitButton.setTag(null);
        setRootTag(root);
        // Created after the views are mapped and before invalidateAll, so the first full pass has
        // a non-null callback to attach.
        mDismissCallback = new com.evvalia.commonwidget.generated.callback.OnClickListener(this, 1);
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
        if (BR.dialog == variableId) {
            setDialog((com.evvalia.commonwidget.dailog.SelectedDateDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.commonwidget.dailog.SelectedDateDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR-ing keeps a pending full-rebind bit, so the dismiss callback still gets attached
            // in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a dialog set while binding runs schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.commonwidget.dailog.SelectedDateDialog dialog = mDialog;
        OnClickListenerImpl dialogOnConfirmClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog the listener stays null, and the submit button's click
                // listener is then set to null.
                if (dialog != null) {
                    // read dialog::onConfirmClick
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(dialog));
                }
        }
        // Only the full-rebind bit attaches the dismiss callback; a later setDialog sets just 0x1
        // and leaves that callback in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mDismissButton.setOnClickListener(mDismissCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mSubmitButton.setOnClickListener(dialogOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.commonwidget.dailog.SelectedDateDialog value;
        public OnClickListenerImpl setValue(com.evvalia.commonwidget.dailog.SelectedDateDialog value) {
            this.value = value;
            // Returning null for a null value makes the caller attach no listener at all, instead
            // of one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog stored by the latest setValue call.
            this.value.onConfirmClick(arg0);
        }
    }
    /**
     * sourceId is not checked; the only callback this class creates uses id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        com.evvalia.commonwidget.dailog.SelectedDateDialog dialog = mDialog;



        // mDialog is read at click time, so the callback follows the last dialog set; with none
        // set, a click does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.dismiss();
        }
    }
}
