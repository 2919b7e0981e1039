/*
 * Wires the selected-project layout to its typed fields. The action bar, container and three
 * recycler lists are found by id and passed to the parent constructor, and the root LinearLayout
 * is kept privately. executeBindings applies nothing to the views, so setActivity only stores the
 * activity. A rebind does nothing more than clear the dirty flags.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivitySelectedProjectBindingImpl extends ActivitySelectedProjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Slot numbers for views located by id: action bar 1, container 2, selected list 3, left
      // list 4, right list 5. Slot 0 is the root.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.view_action_bar, 1);
      sViewsWithIds.put(R.id.ll_selected_project, 2);
      sViewsWithIds.put(R.id.rv_selected, 3);
      sViewsWithIds.put(R.id.rv_left, 4);
      sViewsWithIds.put(R.id.rv_right, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivitySelectedProjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots, indices 0 through 5, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivitySelectedProjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[1]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag was used to find it during mapping and is cleared afterwards.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value; any non-zero value counts as pending.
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
    // Id 1 is the only accepted variable; other ids return false without side effects.
    if (1 == variableId) {
      setActivity((com.evvalia.user.pages.cases.page.SelectedProjectActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.user.pages.cases.page.SelectedProjectActivity Activity) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, because
    // executeBindings has no activity-dependent work.
    this.activity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass, so after it hasPendingBindings returns false until
    // invalidateAll is called again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
