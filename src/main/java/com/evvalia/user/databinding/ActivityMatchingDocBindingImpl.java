/*
 * Wires the "more" text view's click to whichever MatchingDocActivity is bound. Setting the
 * activity ORs bit 0x1 into dirtyFlags and requests a rebind. invalidateAll replaces the flags
 * with 0x2, so the first pass after construction runs even if no activity was set. executeBindings
 * takes and clears the flags under the object lock. When either bit is set, it installs a cached
 * listener, or removes the handler when the activity is null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.MatchingDocActivity;

public class ActivityMatchingDocBindingImpl extends ActivityMatchingDocBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The list is slot 2 in the bindings array, after the root in slot 0 and the more view in slot
    // 1, so mapBindings is asked for 3 slots.
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView moreView;

  /**
   * Created on the first bind and reused afterwards, so a new activity only retargets this object.
   */
  private OnClickListenerImpl clickListener;

  // fields
  private long dirtyFlags = -1L;

  public ActivityMatchingDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated hierarchy and fills a 3-element array with the tagged views
    // and the views whose ids are listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMatchingDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
          , 0
            , (RecyclerView) bindings[2]
            );
    this.rootLayout = (LinearLayout) bindings[0];
    // After the lookup the view no longer holds the binding's tag.
    this.rootLayout.setTag(null);
    this.moreView = (TextView) bindings[1];
    this.moreView.setTag(null);
    setRootTag(root);
    // Without this, nothing would be bound until a variable was set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x2 left by invalidateAll.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment drops bit 0x1, but executeBindings tests both bits with mask 0x3, so the
        // listener is still rebound.
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one this layout accepts; any other id returns false, which tells
    // the caller the value was not applied.
    if (1 == variableId) {
      setMatchingDoc((MatchingDocActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMatchingDoc(@Nullable MatchingDocActivity matchingDoc) {
      this.matchingDoc = matchingDoc;
    synchronized(this) {
      // The OR is done under the same lock as executeBindings' read-and-clear, so the bit is
      // either seen by the current pass or kept for the next one.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
      // Copying and clearing in one locked step means a change made during binding sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnClickListenerImpl matchingDocOnClickMore = null;
    MatchingDocActivity matchingDocActivity = matchingDoc;
    long changedFlags = dirtyFlags & 0x3L;

    if (changedFlags != 0 && matchingDocActivity != null) {
      OnClickListenerImpl listener = this.clickListener;
      if (listener == null) {
        listener = new OnClickListenerImpl();
        this.clickListener = listener;
      }
      matchingDocOnClickMore = listener.setValue(matchingDocActivity);
    }
    // With a null activity the local listener is still null here, so the handler is removed rather
    // than left pointing at an old activity.
    if (changedFlags != 0) {
      this.moreView.setOnClickListener(matchingDocOnClickMore);
    }
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.evvalia.user.pages.reserve.page.MatchingDocActivity value;
    public OnClickListenerImpl setValue(com.evvalia.user.pages.reserve.page.MatchingDocActivity value) {
      this.value = value;
      // Returning null for a null target lets the caller hand the result straight to
      // setOnClickListener, which clears the handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onClickMore on the activity that was last set.
      this.value.onClickMore(arg0);
    }
  }
}
