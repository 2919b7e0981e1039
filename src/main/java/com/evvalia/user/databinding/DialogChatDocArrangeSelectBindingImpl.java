/*
 * Binds the chat doc arrange select layout to a ChatDocArrangeSelectDialog, and the close image is
 * its only bound behaviour. setDialog sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, and
 * each schedules a pass. executeBindings treats either bit as a reason to repoint the cached
 * listener at the current dialog and reattach it to the close image.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class DialogChatDocArrangeSelectBindingImpl extends DialogChatDocArrangeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_list is the only view found by id, in slot 2. Slot 1 is the tagged close image.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDialogOnCloseClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public DialogChatDocArrangeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: the root in slot 0, the close image in slot 1 and the
        // list in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogChatDocArrangeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeImage.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass attaches the close listener once all views are in their
        // fields.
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
        // 6 matches the id that setDialog passes to notifyPropertyChanged. Other ids return false.
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, matching the local field count of 0
        // passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setDialog during this pass schedules another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog dialog = mDialog;
        android.view.View.OnClickListener dialogOnCloseClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null dialog leaves the listener null, which clears the close image's click
                // listener below.
                if (dialog != null) {
                    // read dialog::onCloseClick(android.view.View)
                    dialogOnCloseClickAndroidViewViewOnClickListener = (((mDialogOnCloseClickAndroidViewViewOnClickListener == null) ? (mDialogOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCloseClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeImage.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog value;
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the result go straight to setOnClickListener
            // to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the dialog stored by the most recent setValue.
            this.value.onCloseClick(arg0); 
        }
    }
}
