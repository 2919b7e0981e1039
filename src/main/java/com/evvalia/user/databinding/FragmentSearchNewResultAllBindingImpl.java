/*
 * Implements the all-results binding, where the fragment drives one behaviour: a click listener on
 * the hint text. The listener forwards taps to onRetryClick. setFragment sets dirty bit 0 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then installs or
 * clears the cached listener. Every other mapped view is only exposed, with nothing bound to it.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment;

public class FragmentSearchNewResultAllBindingImpl extends FragmentSearchNewResultAllBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final FrameLayout rootLayout;
  // bit 0: fragment changed, bit 1: everything invalidated
  private long dirtyFlags = -1L;

  public FragmentSearchNewResultAllBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Seven slots: 0 is the root frame, 1 is the hint text, and slots 2 to 6 come from the ids in
    // sViewsWithIds.
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSearchNewResultAllBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slots are passed out of numeric order: 2 coordinator, 3 doc layout, 5 refresh, 6 case list,
    // 4 doc list, 1 hint. Keep this in step with the static map when ids change.
    super(component, root, 0, (CoordinatorLayout) bindings[2], (LinearLayout) bindings[3], (MyRefreshLayout) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[4], (TextView) bindings[1]);
    this.rootLayout = ((FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // hintText fills slot 1 although sViewsWithIds has no entry for it; its tag is cleared once
    // mapping is done, as the root's is.
    this.hintText.setTag(null);
    this.setRootTag(root);
    // Sets the flags to 2, so the first pass runs and installs the listener, or clears it if there
    // is no fragment.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean b = false;
    // Only id 7 is handled, by routing it to setFragment; any other id returns false.
    if (7 == variableId) {
      this.setFragment((SearchNewResultAllFragment) value);
      b = true;
    }
    return b;
  }

  @Override
  public void setFragment(@Nullable SearchNewResultAllFragment fragment) {
    this.fragment = fragment;
    // Bit 0 is OR-ed in under the lock, so a concurrent executeBindings cannot wipe it unseen.
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    // Observers of property 7 hear of the change before the rebind is requested.
    this.notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields bound, field changes never require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long l;
    // Snapshots and zeroes the flags atomically; anything set afterwards is handled by the next
    // pass.
    synchronized(this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FragmentSearchNewResultAllBindingImpl.OnClickListenerImpl handler = null;
    SearchNewResultAllFragment fragment = this.fragment;
    // Mask 3 accepts either bit. A fresh binding (2) or one after setFragment (3) both produce a
    // nonzero value and refresh the listener.
    long dirtyFlagTemp = l & 3L;
    if (dirtyFlagTemp != 0L) {
      if (fragment != null) {
        if (this.clickListener == null) {
          this.clickListener = new FragmentSearchNewResultAllBindingImpl.OnClickListenerImpl();
        }
        // The single cached listener is pointed at the current fragment instead of being recreated
        // on each pass.
        handler = this.clickListener.setFragment(fragment);
      }
    }
    if (dirtyFlagTemp != 0L) {
      // A null handler, when there is no fragment, removes any listener the hint text had.
      this.hintText.setOnClickListener(handler);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with bit 1 only; bit 1 alone already passes the mask, so a pending
      // bit 0 adds nothing.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private SearchNewResultAllFragment fragment;

    public OnClickListenerImpl setFragment(SearchNewResultAllFragment fragment) {
      this.fragment = fragment;
      // Returns null for a null fragment, so the result can clear the click listener directly.
      return fragment == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Safe to dereference, because this listener is attached only after setFragment returned
      // this for a non-null fragment.
      fragment.onRetryClick(view);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot the constructor casts: coordinator 2, doc layout 3, doc list 4,
    // refresh 5, case list 6.
    sViewsWithIds.put(R.id.cl_layout, 2);
    sViewsWithIds.put(R.id.ll_doc, 3);
    sViewsWithIds.put(R.id.rv_doc_list, 4);
    sViewsWithIds.put(R.id.mrl_refresh, 5);
    sViewsWithIds.put(R.id.rv_case_list, 6);
  }
  /**
   * Created on the first pass with a non-null fragment and reused afterwards.
   */
  private OnClickListenerImpl clickListener;
}
