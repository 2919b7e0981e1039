/*
 * Implements the search result binding. It maps the tab layout and view pager and stores a
 * fragment, but binds no expression to any view. setFragment only records the reference, and
 * executeBindings only clears the dirty flags. The flags therefore only tell whether the first
 * pass after construction or invalidateAll has run yet.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultFragment;

public class FragmentSearchNewResultBindingImpl extends FragmentSearchNewResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  private long dirtyFlags = -1L;

  public FragmentSearchNewResultBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Three slots: 0 is the root, and slots 1 and 2 are the tab layout and pager named in
    // sViewsWithIds.
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSearchNewResultBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot 1 is cast to SlidingScaleTabLayout and slot 2 to ViewPager; the order must follow the
    // static map.
    super(component, root, 0, (SlidingScaleTabLayout) bindings[1], (ViewPager) bindings[2]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flags to 2, so hasPendingBindings reports true until the first executeBindings
    // clears them.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean b = false;
    // Only id 7 is accepted; any other id returns false.
    if (7 == variableId) {
      this.setFragment((SearchNewResultFragment)value);
      b = true;
    }
    return b;
  }

  @Override
  public void setFragment(@Nullable SearchNewResultFragment fragment) {
    // Stores the reference without setting a dirty bit or requesting a rebind, because
    // executeBindings reads nothing from it.
    this.fragment = fragment;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, clearing the flags under the lock is the whole pass.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true only between construction or invalidateAll and the next executeBindings.
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets bit 1 and schedules a pass, which will simply reset the flags to 0.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // sctl_tab maps to slot 1 and vp_list to slot 2, the same slots the constructor casts.
    sViewsWithIds.put(R.id.sctl_tab, 1);
    sViewsWithIds.put(R.id.vp_list, 2);
  }
}
