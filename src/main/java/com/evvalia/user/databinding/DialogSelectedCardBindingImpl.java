/*
 * Connects two text views in the selected-card dialog layout to click handlers on a
 * SelectedCardDialog. The constructor resolves five views through mapBindings and then
 * invalidates, so a first binding pass is scheduled. setDialog, or setVariable with id 6, stores
 * the dialog, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * dirty bits and installs cached listener objects that forward clicks to onAddCardClick and
 * onMyCardsClick. mDirtyFlags is the state shared between setters and the binding pass, and it is
 * read and written only inside synchronized(this).
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class DialogSelectedCardBindingImpl extends DialogSelectedCardBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 2 hold the views found by tag
        // and slots 3 and 4 hold the views found by id, which is why mapBindings is asked for 5
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.card_list, 4);
    }
    /**
     * Root LinearLayout from slot 0; it is only kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click target that receives the add-card listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click target that receives the my-cards listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created on the first pass that has a dialog, then reused and only re-pointed at the current
     * dialog on later passes.
     */
    private OnClickListenerImpl mDialogOnAddCardClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mDialogOnMyCardsClickAndroidViewViewOnClickListener;

    public DialogSelectedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag through which mapBindings located this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs the listener block even before
        // any dialog is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag from the mapping below. Assigning it replaces the
                // initial all-ones value, and it still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between any setDialog or invalidateAll and the next executeBindings,
        // because only that pass resets the flags to 0.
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
            setDialog((com.evvalia.user.widgets.dialog.SelectedCardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0x1 is set, observers of property 6 are notified, and a
     * rebind is scheduled. Repeated calls before the pass only OR in the same bit, so they
     * collapse into one pass.
     */
    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.SelectedCardDialog Dialog) {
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
        com.evvalia.user.widgets.dialog.SelectedCardDialog dialog = this.mDialog;
        OnClickListenerImpl dialogOnAddCardClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 dialogOnMyCardsClickAndroidViewViewOnClickListener = null;

        // 0x3 combines the dialog bit 0x1 and the invalidate bit 0x2. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, which is not 0, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dialog both listeners stay null, so the later setOnClickListener
                // calls remove the click handlers rather than keeping ones bound to an earlier
                // dialog.
                if (dialog != null) {
                    // read dialog::onAddCardClick
                    dialogOnAddCardClickAndroidViewViewOnClickListener = (((mDialogOnAddCardClickAndroidViewViewOnClickListener == null) ? (mDialogOnAddCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnAddCardClickAndroidViewViewOnClickListener).setValue(dialog));
                    // read dialog::onMyCardsClick
                    dialogOnMyCardsClickAndroidViewViewOnClickListener = (((mDialogOnMyCardsClickAndroidViewViewOnClickListener == null) ? (mDialogOnMyCardsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDialogOnMyCardsClickAndroidViewViewOnClickListener).setValue(dialog));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(dialogOnAddCardClickAndroidViewViewOnClickListener);
            // Both assignments run on every pass that matched the mask, including passes where the
            // listeners are null.
            this.mboundView2.setOnClickListener(dialogOnMyCardsClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The dialog that clicks are forwarded to.
         */
        private com.evvalia.user.widgets.dialog.SelectedCardDialog value;
        /**
         * Returns null for a null dialog, so executeBindings installs no listener in that case.
         * Otherwise it returns this, which lets the caller create, store and assign in one
         * expression.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.widgets.dialog.SelectedCardDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // When installed by executeBindings, value is non-null, because a listener is only
            // passed on after setValue received a non-null dialog.
            this.value.onAddCardClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.widgets.dialog.SelectedCardDialog value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.evvalia.user.widgets.dialog.SelectedCardDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onMyCardsClick.
            this.value.onMyCardsClick(arg0); 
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
