/*
 * Binds a dialog layout that holds a title, a list and a close button, and makes the close button
 * dismiss the bound Dialog. The constructor maps the inflated views, builds one click callback
 * with id 1 and calls invalidateAll. The 0x2 flag that invalidateAll sets makes executeBindings
 * attach that callback. setDialog only records the dialog and sets flag 0x1. Clicks reach
 * _internalCallbackOnClick, which reads the dialog at click time, so the dialog may be set before
 * or after the first bind.
 */
package com.evvalia.user.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;

public class DialogHomeReserveInterestBindingImpl extends DialogHomeReserveInterestBinding implements OnClickListener.Listener {

    /**
     * Bit 0x1 marks a new dialog and bit 0x2 a full invalidation. The start value -1 has every bit
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Places the title and the list, found by id, into slots 2 and 3 of the four-slot bindings
        // array. Slot 0 (the root) and slot 1 (the close button) are found by tag instead.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView closeButton;
    @Nullable
    private final View.OnClickListener closeListener;

    public DialogHomeReserveInterestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }
    private DialogHomeReserveInterestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view keeps no binding
        // bookkeeping afterwards.
        this.rootLayout.setTag(null);
        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        // callback id 1 is dispatched to _internalCallbackOnClick
        closeListener = new OnClickListener(this, 1);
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
        if (6 == variableId) {
            setDialog((Dialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable Dialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports variable id 6, the id that setVariable routes here, to observers, then schedules
        // executeBindings.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation reattaches the listener. A dialog change needs no rebind
        // because _internalCallbackOnClick reads this.dialog at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Dialog dialog = this.dialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;

        dialogJavaLangObjectNull = (dialog) != (null);
        // With no dialog bound, a click does nothing instead of throwing.
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }
}
