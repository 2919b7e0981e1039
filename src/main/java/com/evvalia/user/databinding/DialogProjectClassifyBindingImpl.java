/*
 * Binds the project classify dialog layout and sends clicks on its close button to
 * ProjectClassifyDialog.onCloseClick. setDialog stores the dialog, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. On either bit, executeBindings re-points one reusable
 * listener holder at the current dialog and attaches it, or attaches null when no dialog is bound.
 * The classify list is only mapped into its public field.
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
import com.evvalia.user.widgets.dialog.ProjectClassifyDialog;

public class DialogProjectClassifyBindingImpl extends DialogProjectClassifyBinding {

    /**
     * 0x1 means the dialog changed and 0x2 means everything is invalid. -1 sets every bit until
     * the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The list found by id fills slot 2 of a three-slot array. The root and close button
        // occupy slots 0 and 1 through their tags.
        viewIds.put(R.id.rv_classify, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeButton;
    // holder for dialog method listeners
    private OnClickListenerImpl mDialogOnCloseClickAndroidViewViewOnClickListener;

    public DialogProjectClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, close button and the classify list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private DialogProjectClassifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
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
        // Id 6 is the one setDialog reports via notifyPropertyChanged. Any other id is refused
        // with false.
        if (6 == variableId) {
            setDialog((ProjectClassifyDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ProjectClassifyDialog dialog) {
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
            // Reading and zeroing the flags under the lock means a setDialog call made while
            // binding is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener dialogOnCloseClickAndroidViewViewOnClickListener = null;
        ProjectClassifyDialog dialog = mDialog;

        if ((dirtyFlags & 0x3L) != 0) {
            // No dialog leaves the listener null, which removes any earlier listener from the
            // close button below.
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
        private ProjectClassifyDialog value;
        public OnClickListenerImpl setValue(ProjectClassifyDialog value) {
            this.value = value;
            // A null return for a null dialog lets executeBindings install no listener instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings sets value to a non-null dialog before it attaches this holder.
            this.value.onCloseClick(arg0); 
        }
    }
}
