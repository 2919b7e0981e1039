/*
 * Binds the recruit-rule dialog layout and wires its close button to the bound
 * MainRecruitRuleDialog's onCloseClick. setDialog stores the dialog, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. When either bit is set, executeBindings attaches
 * a listener holder that forwards clicks to the current dialog, or clears the listener when no
 * dialog is bound. The holder is created once and reused on later rebinds.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.MainRecruitRuleDialog;

public class DialogMainRecruitRuleBindingImpl extends DialogMainRecruitRuleBinding {

    /**
     * Bit 0x1 records a new dialog and bit 0x2 a full invalidation. The initial -1 sets every bit
     * until the constructor's invalidateAll leaves only 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 2 and 3 of the four-slot array take the two lists found by id. Slots 0 and 1, the
        // root and the close button, are located by tag.
        viewIds.put(R.id.rv_condition_list, 2);
        viewIds.put(R.id.rv_rule_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeButton;
    // holder for dialog method listeners
    private OnClickListenerImpl mDialogOnCloseClickAndroidViewViewOnClickListener;

    public DialogMainRecruitRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private DialogMainRecruitRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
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
        // Id 6 is the id that setDialog reports to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (6 == variableId) {
            setDialog((MainRecruitRuleDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable MainRecruitRuleDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
            // Copying and clearing the flags under the lock means a setDialog call made during
            // this pass sets its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogOnCloseClickAndroidViewViewOnClickListener = null;
        MainRecruitRuleDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no dialog the listener stays null, and the setOnClickListener call below
            // removes any listener attached earlier.
            if (dialog != null) {
                // read dialog.onCloseClick(android.view.View)
                dialogOnCloseClickAndroidViewViewOnClickListener = (((mDialogOnCloseClickAndroidViewViewOnClickListener == null) ? (mDialogOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDialogOnCloseClickAndroidViewViewOnClickListener).setValue(dialog));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(dialogOnCloseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private MainRecruitRuleDialog value;
        public OnClickListenerImpl setValue(MainRecruitRuleDialog value) {
            this.value = value;
            // Returning null for a null dialog lets the caller install no listener, instead of one
            // that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The holder is only attached after setValue with a non-null dialog, so value is set
            // when a click arrives.
            this.value.onCloseClick(arg0); 
        }
    }
}
