/*
 * Concrete binding for the dialog_share layout. It finds the root, one text view and the
 * ShareView, and makes a click on the text dismiss the bound ShareDialog. A single callback object
 * built in the constructor forwards clicks to _internalCallbackOnClick, which reads the dialog
 * field at click time. Because of that, the listener is installed only on a full rebind (bit 0x2).
 * setDialog sets bit 0x1, which needs no view update.
 */
package com.evvalia.commonwidget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.BR;
import com.evvalia.commonwidget.R;

public class DialogShareBindingImpl extends DialogShareBinding implements com.evvalia.commonwidget.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ShareView is the only view found by id, in slot 2. Slots 0 and 1 hold the root and the
    // text, hence 3 slots in mapBindings.
    sViewsWithIds.put(R.id.sv_share, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  private long mDirtyFlags = -1L;


  public DialogShareBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvalia.commonwidget.share.ShareView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new com.evvalia.commonwidget.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }
  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing them, since 0x2 alone triggers every binding here.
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
      // Any other id returns false without touching state; a non-ShareDialog value fails the cast.
      setDialog((com.evvalia.commonwidget.share.ShareDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.evvalia.commonwidget.share.ShareDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // Sets bit 0x1, which executeBindings ignores. The new dialog takes effect on the next click
      // because the callback reads the field at that point.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      // Runs only when 0x2 is set. For example, flags 0x1 from setDialog alone give 0x1 & 0x2 = 0,
      // so this step is skipped and the existing callback stays.
      this.mboundView1.setOnClickListener(mCallback2);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    // dialog.dismiss()
    com.evvalia.commonwidget.share.ShareDialog dialog = this.dialog;
    // dialog != null
    boolean dialogNotNull = false;



    // The field is read once into a local, so the check and the call use the same object. A click
    // while no dialog is set does nothing.
    dialogNotNull = (dialog) != (null);
    if (dialogNotNull) {



      dialog.dismiss();
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
