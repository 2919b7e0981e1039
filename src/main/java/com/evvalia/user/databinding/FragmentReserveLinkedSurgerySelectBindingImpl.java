/*
 * Concrete binding for the surgery-select layout; it wires a click on actionText to the fragment's
 * onSubmitClick. setFragment stores the fragment, sets dirty bit 0x1, announces property 7 and
 * requests a rebind. The later executeBindings pass copies and clears the dirty bits under the
 * lock. It then points actionText's click listener at a reused OnClickListenerImpl that holds the
 * fragment, or at null when there is none. The other views are only exposed and never bound.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.MyCheckBoxGroup;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.fragments.ReserveLinkedSurgerySelectFragment;

public class FragmentReserveLinkedSurgerySelectBindingImpl extends FragmentReserveLinkedSurgerySelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with ids go to slots 2 to 6. Slot 0 is the root, and slot 1, the action text, has no
    // id entry, so it is found by its binding tag.
    sViewsWithIds.put(R.id.mrg_consult, 2);
    sViewsWithIds.put(R.id.mcbg_add_project, 3);
    sViewsWithIds.put(R.id.ll_understand_doc, 4);
    sViewsWithIds.put(R.id.tv_doc_name, 5);
    sViewsWithIds.put(R.id.mrg_understand_doc, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  // listeners
  private OnClickListenerImpl mAndroidViewViewOnClickListener;

  public FragmentReserveLinkedSurgerySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, the tagged action text and the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentReserveLinkedSurgerySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not in slot order, so each cast
    // must match its parameter.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (MyCheckBoxGroup) bindings[3]
        , (MyRadioGroup) bindings[2]
        , (MyRadioGroup) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag that identified actionText while mapping; the root's tag is cleared for the
    // same reason just above.
    this.actionText.setTag(null);
    setRootTag(root);
    // Runs after the field initialiser, so 0x2 replaces the all-ones starting value and the first
    // pass sets the click listener even if no fragment is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything; executeBindings tests it together with setFragment's 0x1
        // through the mask 0x3.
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
      // Only variable id 7 maps to the fragment; other ids return false without touching any
      // state.
      if (7 == variableId) {
        setFragment((ReserveLinkedSurgerySelectFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable ReserveLinkedSurgerySelectFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      // OR keeps a pending 0x2 bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Announces variable 7 to registered property-change callbacks; the view update itself waits
    // for the rebind requested next.
    notifyPropertyChanged(7);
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
      // Copies and resets the flags under the lock, so a setFragment during this pass sets a fresh
      // bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so the whole pass uses a single fragment value.
    ReserveLinkedSurgerySelectFragment fragment = this.fragment;
    OnClickListenerImpl androidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null fragment leaves the listener null, so the next step removes any earlier handler.
        // Example: setFragment(null) sets 0x1, the mask test passes, and
        // actionText.setOnClickListener(null) runs.
        if (fragment != null) {
          // read fragment::onSubmitClick
          androidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setFragment(fragment));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs whenever 0x1 or 0x2 was set, even when the listener is null.
      this.actionText.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ReserveLinkedSurgerySelectFragment value;
    /**
     * Returns null for a null target so no listener is installed that would fail on click. The
     * same instance is reused across passes, and only its target changes.
     */
    public OnClickListenerImpl setFragment(ReserveLinkedSurgerySelectFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Calls onSubmitClick on whichever fragment the listener held after the last binding pass.
      this.value.onSubmitClick(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
