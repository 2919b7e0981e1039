/*
 * Connects five clickable views in the coupon dialog layout to a SelectedCouponDialog: close,
 * help, clear, exchange and confirm. The constructor resolves nine views through mapBindings,
 * clears their tags and invalidates, so a first pass is scheduled. setDialog, or setVariable with
 * id 6, stores the dialog, sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the dirty bits under the lock and gives each view a cached listener pointed at the
 * current dialog, or null when there is no dialog. mDirtyFlags is the state shared between setters
 * and the binding pass, and it is touched only inside synchronized(this).
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class DialogSelectedCouponBindingImpl extends DialogSelectedCouponBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 5 hold the views found by tag and slots 6 to 8 hold the views found by id.
        // That gives 9 slots in total, matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_exchange, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.rb_selected, 8);
    }
    /**
     * Root LinearLayout from slot 0, kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the close listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Receives the help listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the clear listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Receives the confirm listener.
     */
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView5;
    /**
     * Each of these five caches is created on the first pass with a non-null dialog and then
     * reused, with only its target dialog replaced on later passes.
     */
    private OnClickListenerImpl mDialogOnCloseClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogOnHelpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDialogOnClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDialogOnExchangeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mDialogOnConfirmClickAndroidViewViewOnClickListener;

    public DialogSelectedCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total number of slots, tagged views and id views together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogSelectedCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is a tagged view but is exposed publicly as tvSubmit, which is why the base class
        // receives it alongside the three id-found views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.coorchice.library.SuperTextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvSubmit is cleared here as well because it too was found through its tag.
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the listener block runs even before a dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the initial all-ones value. It still matches the 0x3 mask
                // that gates the listener block.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setDialog or invalidateAll until the next executeBindings resets the flags
        // to 0.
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
            setDialog((com.evvalia.user.widgets.dialog.SelectedCouponDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the pass collapse into one, because each only ORs in bit 0x1. The pass
     * then reads whichever dialog was stored last.
     */
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.SelectedCouponDialog Dialog) {
        this.mDialog = Dialog;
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
        com.evvalia.user.widgets.dialog.SelectedCouponDialog dialog = this.mDialog;
        OnClickListenerImpl dialogOnCloseClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogOnHelpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 dialogOnClearClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 dialogOnExchangeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 dialogOnConfirmClickAndroidViewViewOnClickListener = null;

        // Matches either the dialog bit 0x1 or the invalidate bit 0x2. For example, flags 0x1 &
        // 0x3 = 1, so the block runs. A value of 0 could only skip it, and hasPendingBindings
        // would then report nothing pending.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog all five locals stay null, so the assignments below clear
                // every click handler.
                if (dialog != null) {
                    // read dialog::onCloseClick
                    dialogOnCloseClickAndroidViewViewOnClickListener = (((mDialogOnCloseClickAndroidViewViewOnClickListener == null) ? (mDialogOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCloseClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onHelpClick
                    dialogOnHelpClickAndroidViewViewOnClickListener = (((mDialogOnHelpClickAndroidViewViewOnClickListener == null) ? (mDialogOnHelpClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnHelpClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onClearClick
                    dialogOnClearClickAndroidViewViewOnClickListener = (((mDialogOnClearClickAndroidViewViewOnClickListener == null) ? (mDialogOnClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDialogOnClearClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onExchangeClick
                    dialogOnExchangeClickAndroidViewViewOnClickListener = (((mDialogOnExchangeClickAndroidViewViewOnClickListener == null) ? (mDialogOnExchangeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDialogOnExchangeClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onConfirmClick
                    dialogOnConfirmClickAndroidViewViewOnClickListener = (((mDialogOnConfirmClickAndroidViewViewOnClickListener == null) ? (mDialogOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mDialogOnConfirmClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
            // All five setOnClickListener calls run together on each matching pass, so every view
            // always points at the same dialog.
            this.mboundView2.setOnClickListener(dialogOnHelpClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(dialogOnClearClickAndroidViewViewOnClickListener);
            // tvSubmit is the public exchange view, given the listener that calls onExchangeClick.
            this.tvSubmit.setOnClickListener(dialogOnExchangeClickAndroidViewViewOnClickListener);
            // The confirm view from slot 5 gets the onConfirmClick listener.
            this.mboundView5.setOnClickListener(dialogOnConfirmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to.
         */
        private com.evvalia.user.widgets.dialog.SelectedCouponDialog value;
        /**
         * Returns null for a null dialog so that no listener is installed. Otherwise it returns
         * this, so creation, caching and assignment fit into one expression.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.SelectedCouponDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When installed by executeBindings, value is non-null, because setValue only hands
            // back the listener for a non-null dialog.
            this.value.onCloseClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.SelectedCouponDialog value;
        /**
         * Same null-in, null-out contract as the other setValue methods.
         */
        public OnClickListenerImpl1 setValue(com.evvalia.user.widgets.dialog.SelectedCouponDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onHelpClick.
            this.value.onHelpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.SelectedCouponDialog value;
        public OnClickListenerImpl2 setValue(com.evvalia.user.widgets.dialog.SelectedCouponDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClearClick.
            this.value.onClearClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.SelectedCouponDialog value;
        public OnClickListenerImpl3 setValue(com.evvalia.user.widgets.dialog.SelectedCouponDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onExchangeClick.
            this.value.onExchangeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.SelectedCouponDialog value;
        /**
         * Same null-in, null-out contract; the returned listener is what tvSubmit's neighbour, the
         * confirm view, receives.
         */
        public OnClickListenerImpl4 setValue(com.evvalia.user.widgets.dialog.SelectedCouponDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onConfirmClick.
            this.value.onConfirmClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
