/*
 * Concrete binding for the search history/hot layout; it sends clicks on the clear image to the
 * fragment's onClearHistoryClick. setFragment sets dirty bit 0x1, announces property 7 and asks
 * for a rebind. executeBindings then copies and clears the bits. If 0x1 or 0x2 was set, it points
 * the clear image's click listener at a reused OnClickListenerImpl, or at null when no fragment is
 * set. The tag views and the history layout are only exposed, never bound.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewHistoryHotFragment;

public class FragmentSearchNewHistoryHotBindingImpl extends FragmentSearchNewHistoryHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 2 to 4. Slot 0 is the scroll-view root, and slot 1, the clear
    // image, has no id entry, so it is found by its binding tag.
    sViewsWithIds.put(R.id.ll_history, 2);
    sViewsWithIds.put(R.id.dptfv_history, 3);
    sViewsWithIds.put(R.id.dptfv_hot, 4);
  }
  // views
  @NonNull
  private final NestedScrollView rootScrollView;
  /**
   * Only executeBindings uses this view, to set or clear its click listener.
   */
  @NonNull
  private final ImageView clearImage;
  // listeners
  private OnClickListenerImpl mAndroidViewViewOnClickListener;

  public FragmentSearchNewHistoryHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the clear image and three id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSearchNewHistoryHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the base constructor's parameter order, not in slot order.
    super(bindingComponent, root, 0
        , (DocProjectTagFlowView) bindings[3]
        , (DocProjectTagFlowView) bindings[4]
        , (LinearLayout) bindings[2]
        );
    this.rootScrollView = (NestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
    this.clearImage = (ImageView) bindings[1];
    // Clears the tag that identified the clear image while mapping, as is done for the root just
    // above.
    this.clearImage.setTag(null);
    setRootTag(root);
    // Queues the first pass after the field initialiser has run, so the clear image's listener is
    // set even if setFragment is never called; with no fragment it is set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full pass; executeBindings acts when this bit or 0x1 is present.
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
      // Only variable id 7 is accepted; other ids return false and change nothing.
      if (7 == variableId) {
        setFragment((SearchNewHistoryHotFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SearchNewHistoryHotFragment fragment) {
    this.fragment = fragment;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so both reasons for the pass survive until it runs.
      mDirtyFlags |= 0x1L;
    }
    // Fires callbacks for variable 7 at once; the listener changes only on the rebind requested
    // next.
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
      dirtyFlags = mDirtyFlags;
      // Takes the flags and clears them atomically, so a setFragment arriving during this pass
      // schedules another pass.
      mDirtyFlags = 0;
    }
    SearchNewHistoryHotFragment fragment = this.fragment;
    OnClickListenerImpl androidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // Example: after setFragment(f) the pass sees 0x1, creates the listener or reuses it with
        // target f, and a tap on the image calls f.onClearHistoryClick(view).
        if (fragment != null) {
          // read fragment::onClearHistoryClick
          androidViewViewOnClickListener = (((mAndroidViewViewOnClickListener == null) ? (mAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAndroidViewViewOnClickListener).setFragment(fragment));
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null fragment this removes any listener set by an earlier pass.
      this.clearImage.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SearchNewHistoryHotFragment value;
    public OnClickListenerImpl setFragment(SearchNewHistoryHotFragment value) {
      // A null target yields null, so no listener is installed that would fail on click; otherwise
      // the shared instance is returned with its new target.
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards to the fragment stored at the last binding pass.
      this.value.onClearHistoryClick(view);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
