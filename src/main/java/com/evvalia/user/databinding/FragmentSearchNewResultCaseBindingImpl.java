/*
 * Implements the case results binding. It maps four views and stores a fragment, but binds nothing
 * to them. setFragment keeps the reference without scheduling work, and executeBindings only
 * clears the dirty flags under the lock. The flags therefore only show whether a pass is still due
 * after construction or invalidateAll.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultCaseFragment;

public class FragmentSearchNewResultCaseBindingImpl extends FragmentSearchNewResultCaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final FrameLayout rootLayout;
  private long dirtyFlags = -1L;

  public FragmentSearchNewResultCaseBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Five slots: 0 is the root frame, and slots 1 to 4 are the ids registered in sViewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchNewResultCaseBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Casts run in slot order 1 to 4 (empty layout, radio group, refresh layout, case list); the
    // cast fails if a view's type in the layout differs.
    super(component, root, 0, (LinearLayout) bindings[1], (MyRadioGroup) bindings[2], (MyRefreshLayout) bindings[3], (RecyclerView) bindings[4]);
    this.rootLayout = ((FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 2, so a pass is pending until executeBindings runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean b = false;
    // Only id 7 is routed to setFragment; other ids return false.
    if (7 == variableId) {
      this.setFragment((SearchNewResultCaseFragment)value);
      b = true;
    }
    return b;
  }

  @Override
  public void setFragment(@Nullable SearchNewResultCaseFragment fragment) {
    // Only stores the reference and sets no dirty bit, because executeBindings reads nothing from
    // it.
    this.fragment = fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so the pass only resets the flags to 0.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until the next executeBindings.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 and schedules a pass that will only clear it again.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ll_empty, mrg_group, mrl_refresh and rv_case_list take slots 1 to 4, the order the
    // constructor casts.
    sViewsWithIds.put(R.id.ll_empty, 1);
    sViewsWithIds.put(R.id.mrg_group, 2);
    sViewsWithIds.put(R.id.mrl_refresh, 3);
    sViewsWithIds.put(R.id.rv_case_list, 4);
  }
}
