/*
 * Finds the tab layout and pager for the more-doc screen and holds the bound activity. No view
 * takes its value from a variable. Setting moreDoc only stores the reference, and executeBindings
 * only clears dirtyFlags. The flag and rebind methods mirror those of the other bindings, so a
 * rebind request still runs a pass, but that pass writes nothing to the views.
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
import com.evvalia.user.pages.reserve.page.MoreDocActivity;

public class ActivityMoreDocBindingImpl extends ActivityMoreDocBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The tab layout is slot 1 and the pager slot 2, with the root in slot 0; this is why
    // mapBindings below is asked for 3 slots.
    sViewsWithIds.put(R.id.sstl_tab, 1);
    sViewsWithIds.put(R.id.vp_list, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // fields
  private long dirtyFlags = -1L;

  public ActivityMoreDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and fills the 3-slot array with the views matched by tag
    // or by the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMoreDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
          , 0
            , (SlidingScaleTabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    // After the lookup the root no longer carries the binding's tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This sets the flags to 2 and schedules one pass, which only clears them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flags become 0 after any executeBindings call, so this is false from then until the
      // next invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the only bit this class ever sets.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1 is recognized; any other id returns false so the caller knows nothing was stored.
    if (1 == variableId) {
      setMoreDoc((MoreDocActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMoreDoc(@Nullable MoreDocActivity moreDoc) {
      // No flag is set and no rebind is requested, because no view depends on this value;
      // getMoreDoc returns it afterwards.
      this.moreDoc = moreDoc;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound in this layout, only the flags are cleared
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
