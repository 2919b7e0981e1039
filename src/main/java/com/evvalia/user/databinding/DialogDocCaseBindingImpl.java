/*
 * Binds the doctor-case dialog layout: a root linear layout, a title text, a refresh layout and a
 * recycler view found by id, plus one variable, the dialog, set through setVariable or setDialog.
 * Setting the dialog marks flag 0x1 and requests a rebind, while invalidateAll sets 0x2, which
 * stands for a full rebind. executeBindings takes and clears the flags and reads the dialog, but
 * assigns nothing to the views.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class DialogDocCaseBindingImpl extends DialogDocCaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogDocCaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDocCaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the refresh layout, recycler view and title in that order,
        // so slots 2, 3 and 1 are passed out of numeric order.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces rather than adds to the flags; on its own it means rebind
                // everything.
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
        // 6 is the variable id of the dialog; any other id leaves the binding unchanged and
        // returns false.
        if (6 == variableId) {
            setDialog((com.evvalia.user.widgets.dialog.DocCaseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.evvalia.user.widgets.dialog.DocCaseDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // OR keeps any flags already pending, so a full rebind requested earlier is not
            // narrowed to the dialog alone.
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
        com.evvalia.user.widgets.dialog.DocCaseDialog dialog = this.mDialog;
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
