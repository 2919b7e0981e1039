/*
 * Concrete binding for the province-city-district picker layout. It locates six views, hands the
 * three wheels to the parent's fields, keeps the root and two text views locally, and wires the
 * two texts to the dialog's cancel and confirm handlers. All state is one dirty-flag word: bit 0x1
 * means a new dialog and bit 0x2 means a full rebind. invalidateAll and setDialog set bits and
 * request a rebind; executeBindings takes and clears the word under the lock, then reapplies both
 * listeners if either bit was set.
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

public class DialogSelectedProvinceCityDistrictBindingImpl extends DialogSelectedProvinceCityDistrictBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The wheels found by id fill slots 3 to 5. Slots 0 to 2 hold the root and the two texts,
    // which is why mapBindings is asked for 6 slots.
    sViewsWithIds.put(R.id.wv_province, 3);
    sViewsWithIds.put(R.id.wv_city, 4);
    sViewsWithIds.put(R.id.wv_district, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  // listeners
  private OnClickListenerImpl mCancelClickListener;
  /**
   * Both listener objects are created lazily on the first pass with a non-null dialog and are
   * reused afterwards. Each pass retargets them at the current dialog.
   */
  private OnClickListenerImpl1 mConfirmClickListener;
  /**
   * Starts with every bit set. The constructor then narrows it to 0x2 through invalidateAll().
   */
  private long mDirtyFlags = -1L;


  public DialogSelectedProvinceCityDistrictBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogSelectedProvinceCityDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: city is slot 4, district slot 5 and province slot
    // 3, matching the ids registered in the static block.
    super(bindingComponent, root, 0
        , (com.evvalia.commonwidget.wheelview.WheelView) bindings[4]
        , (com.evvalia.commonwidget.wheelview.WheelView) bindings[5]
        , (com.evvalia.commonwidget.wheelview.WheelView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from that view finds
    // it.
    setRootTag(root);
    // Marks the full-rebind flag so the first executeBindings() pass runs even if no dialog is ever set.
    invalidateAll();
  }
  // dirty flag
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
      // Any set bit, including the initial 0x2, counts as pending work until executeBindings
      // clears the word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the dialog variable is consumed; any other id leaves state unchanged and returns false.
    // A value of the wrong type fails the cast with ClassCastException.
    if (BR.dialog == variableId) {
      setDialog((com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog Dialog) {
    // The field is written before the flag is set, so the next pass reads the new dialog. The bit
    // is ORed in, so a pending full rebind survives, e.g. 0x2 | 0x1 = 0x3.
    this.dialog = Dialog;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are notified first and then a rebind is scheduled; the views themselves change
    // only when executeBindings runs.
    notifyPropertyChanged(BR.dialog);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock. A setDialog that lands during this
      // pass therefore sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog dialog = this.dialog;
    android.view.View.OnClickListener cancelClickListener = null;
    android.view.View.OnClickListener confirmClickListener = null;

    // Mask 0x3 covers both bits, so a new dialog or invalidateAll reapplies the listeners. For
    // example, flags 0x1 give 0x1 & 0x3 = 1.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null dialog both listeners stay null, and the click listeners on the two texts are
      // removed below.
      if(dialog != null) {
        // read dialog::onCancelClick
        cancelClickListener = ((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl()) : mCancelClickListener).a(dialog);
        // read dialog::onConfirmClick
        confirmClickListener = ((mConfirmClickListener == null) ? (mConfirmClickListener = new OnClickListenerImpl1()) : mConfirmClickListener).a(dialog);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // The first text carries cancel and the second carries confirm; passing null clears the
      // listener.
      this.mboundView1.setOnClickListener(cancelClickListener);
      this.mboundView2.setOnClickListener(confirmClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog value;
    /**
     * Retargets this shared listener at the dialog and returns it, or returns null for a null
     * dialog so the view ends up with no listener.
     */
    public OnClickListenerImpl a(com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // executeBindings calls a only with a non-null dialog, so value is set whenever this
      // listener is on a view.
      this.value.onCancelClick(view); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
    private com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog value;
    public OnClickListenerImpl1 a(com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Works the same way as the cancel listener but forwards to onConfirmClick.
      this.value.onConfirmClick(view); 
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): dialog
      flag 1 (0x2L): null
    flag mapping end*/
}
