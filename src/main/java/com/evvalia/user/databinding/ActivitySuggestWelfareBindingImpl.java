/*
 * Wires the suggest-welfare layout to its typed fields. The refresh layout and list are found by
 * id and handed to the parent, and the root LinearLayout is kept privately. No view is updated
 * from the activity: setActivity just stores it, and executeBindings only clears the dirty flags.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivitySuggestWelfareBindingImpl extends ActivitySuggestWelfareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Refresh layout goes to slot 1 and list to slot 2; slot 0 is the root.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.mrl_refresh, 1);
      sViewsWithIds.put(R.id.rv_list, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivitySuggestWelfareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots, indices 0 to 2, as cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySuggestWelfareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to locate the root during mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x2, so one pending pass exists until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true.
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
    // Accepts only id 1; any other id returns false.
    if (1 == variableId) {
      setActivity((com.evvalia.user.pages.home.page.SuggestWelfareActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.user.pages.home.page.SuggestWelfareActivity Activity) {
    // Stores without setting a dirty bit or requesting a rebind, since no binding work depends on
    // the activity.
    this.activity = Activity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The whole pass is clearing the flags, so later hasPendingBindings calls return false until
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
