/*
 * Binds the pay dialog layout. The close button is routed to PayDialog.onCloseClick and the pay
 * button to PayDialog.onPayClick. setDialog stores the dialog under dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings then points one reusable listener holder per button
 * at the current dialog and attaches both holders together. When no dialog is bound, both buttons
 * get a null listener. The PayView is only mapped into its public field and takes no bindings
 * here.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.widgets.PayView;
import com.evvalia.user.widgets.dialog.PayDialog;

public class DialogPayBindingImpl extends DialogPayBinding {

    /**
     * Bit 0x1 flags a dialog change and bit 0x2 a full invalidation. The initial -1 has all bits
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Only the PayView is found by id, into slot 3 of the four-slot array. The root, close
        // button and pay button take slots 0, 1 and 2 through their tags.
        viewIds.put(R.id.pv_pay, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // holder for dialog method listeners
    private OnClickListenerImpl mDialogOnPayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogOnCloseClickAndroidViewViewOnClickListener;

    public DialogPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private DialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (PayView) bindings[3]
            , (TextView) bindings[2]
            );
        // Runs after super because the base constructor assigns closeButton and payButton.
        // Clearing the tags removes the bookkeeping that mapBindings used to locate these views.
        this.closeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 matches the id setDialog passes to notifyPropertyChanged. Other ids return false
        // without effect.
        if (6 == variableId) {
            setDialog((PayDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable PayDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding, then schedules executeBindings so the buttons pick up
        // the new dialog.
        notifyPropertyChanged(6);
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
            // Taking and zeroing the flags under the lock keeps a change made during this pass
            // queued for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogOnPayClickAndroidViewViewOnClickListener = null;
        PayDialog dialog = mDialog;
        android.view.View.OnClickListener dialogOnCloseClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null dialog leaves both listeners null. The block below then clears any listeners
            // attached by an earlier bind.
            if (dialog != null) {
                // read dialog.onPayClick(android.view.View)
                dialogOnPayClickAndroidViewViewOnClickListener = (((mDialogOnPayClickAndroidViewViewOnClickListener == null) ? (mDialogOnPayClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnPayClickAndroidViewViewOnClickListener).setValue(dialog));
                // read dialog.onCloseClick(android.view.View)
                dialogOnCloseClickAndroidViewViewOnClickListener = (((mDialogOnCloseClickAndroidViewViewOnClickListener == null) ? (mDialogOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnCloseClickAndroidViewViewOnClickListener).setValue(dialog));
            }
        }
        // Both buttons are updated under the same condition, so they always point at the same
        // dialog, or both at none.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
            this.payButton.setOnClickListener(dialogOnPayClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PayDialog value;
        public OnClickListenerImpl setValue(PayDialog value) {
            this.value = value;
            // Returns null for a null dialog so that no listener is installed that would fail on
            // click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value was set non-null before this holder was attached, because executeBindings
            // calls setValue only with a dialog.
            this.value.onPayClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private PayDialog value;
        public OnClickListenerImpl1 setValue(PayDialog value) {
            this.value = value;
            // Same rule as the pay holder: a null dialog yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0); 
        }
    }
}
