/*
 * Concrete binding for the dialog_share_img layout. It finds the root, a text view and the
 * ShareImgView, and routes clicks on the text to the dialog's onShareClick. setDialog stores the
 * dialog and sets bit 0x1, while invalidateAll sets the full-rebind bit 0x2. executeBindings swaps
 * the flags out under the lock. If either bit was set, it retargets one reusable listener at the
 * current dialog and installs it, or removes the listener when the dialog is null.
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

public class DialogShareImgBindingImpl extends DialogShareImgBinding   {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ShareImgView is reached by id in slot 2, with the root and the text in slots 0 and 1, so
    // mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.siv_share_img, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  private OnClickListenerImpl mShareClickListener;
  /**
   * All bits are set until the constructor's invalidateAll narrows the word to 0x2.
   */
  private long mDirtyFlags = -1L;


  public DialogShareImgBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogShareImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.evvalia.commonwidget.share.ShareImgView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // dirty flag
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because 0x2 alone
      // reapplies the listener.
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
      // Other ids return false with no change; a value that is not a ShareImgDialog fails the
      // cast.
      setDialog((com.evvalia.commonwidget.share.ShareImgDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.evvalia.commonwidget.share.ShareImgDialog Dialog) {
    this.dialog = Dialog;
    synchronized(this) {
      // ORing keeps a pending full rebind, e.g. 0x2 | 0x1 = 0x3.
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
      // Reading and clearing under one lock means a setDialog during the pass sets a fresh bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    com.evvalia.commonwidget.share.ShareImgDialog dialog = this.dialog;
    android.view.View.OnClickListener shareClickListener = null;

    // Either bit counts. For example, flags 0x1 after setDialog give 0x1 & 0x3 = 1, so the
    // listener is refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null dialog leaves shareClickListener null, which removes the text's click listener
      // below.
      if(dialog != null) {
        // read dialog::onShareClick
        shareClickListener = ((mShareClickListener == null) ? (mShareClickListener = new OnClickListenerImpl()) : mShareClickListener).a(dialog);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on the same condition as the block above, so the listener is replaced each time it is
      // recomputed.
      this.mboundView1.setOnClickListener(shareClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.evvalia.commonwidget.share.ShareImgDialog value;
    /**
     * Points the shared listener at the dialog and returns it, or returns null for a null dialog
     * so no listener is installed.
     */
    public OnClickListenerImpl a(com.evvalia.commonwidget.share.ShareImgDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // The listener is installed only after a has stored a non-null dialog, so value is set when
      // a click arrives.
      this.value.onShareClick(view); 
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
