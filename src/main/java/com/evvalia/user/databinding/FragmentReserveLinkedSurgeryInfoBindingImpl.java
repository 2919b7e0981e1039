/*
 * Concrete binding for the surgery-info layout. At construction it finds the root LinearLayout and
 * the RecyclerView, tags the root with this binding and schedules a first pass. The fragment can
 * be set through setFragment or setVariable, but executeBindings reads nothing from it and only
 * clears the dirty flags, so setting it changes no view.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.fragments.ReserveLinkedSurgeryInfoFragment;

public class FragmentReserveLinkedSurgeryInfoBindingImpl extends FragmentReserveLinkedSurgeryInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView's id maps to slot 1 of the bindings array; slot 0 is always the root.
    sViewsWithIds.put(R.id.rv_surgery_list, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public FragmentReserveLinkedSurgeryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks for two slots, one for the root and one for the single id-mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentReserveLinkedSurgeryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root that was used to find it while mapping.
    this.rootLayout.setTag(null);
    // Stores this binding on the root so a later bind on the same view gets this instance back.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 requests a full pass, and hasPendingBindings stays true until executeBindings
        // sets the flags back to zero.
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
      // Only variable id 7 is accepted; any other id returns false and leaves the binding
      // unchanged.
      if (7 == variableId) {
        setFragment((ReserveLinkedSurgeryInfoFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ReserveLinkedSurgeryInfoFragment fragment) {
    // Only stores the value: no dirty bit is set, no change is announced and no rebind is
    // requested.
    this.fragment = fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing reads the fragment here, so the pass only marks the binding as up to date.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
