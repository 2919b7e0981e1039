/*
 * Implements the footer binding by turning a fragment into a click listener on the root layout.
 * setFragment sets dirty bit 0 and requests a rebind. executeBindings then installs one shared
 * listener that forwards clicks to the fragment's onSearchClick. The flags are read and cleared
 * under the instance lock, so a change made during a pass is kept for the next one. A null
 * fragment leaves the root with no listener.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewKeywordTipFragment;

public class FragmentSearchNewKeywordTipFooterBindingImpl extends FragmentSearchNewKeywordTipFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  private final LinearLayout rootLayout;
  // bit 0: fragment changed, bit 1: everything invalidated
  private long dirtyFlags = -1L;

  public FragmentSearchNewKeywordTipFooterBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    // Two slots: index 0 is the root and index 1 is the tip text, placed there by sViewsWithIds.
    this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentSearchNewKeywordTipFooterBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot 1 becomes tipText in the base class; the cast fails if tv_text in the layout is not a
    // TextView.
    super(component, root, 0, (TextView) bindings[1]);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // The root's own tag was just cleared; setRootTag now links this binding to the root view.
    setRootTag(root);
    // Sets the flags to 2, so the first executeBindings runs even with no fragment and clears any
    // listener.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean b = false;
    // Only id 7 is accepted, and it is routed to setFragment; any other id returns false, so
    // callers can tell the value was ignored.
    if (7 == variableId) {
      this.setFragment((SearchNewKeywordTipFragment)value);
      b = true;
    }
    return b;
  }

  @Override
  public void setFragment(@Nullable SearchNewKeywordTipFragment fragment) {
    this.fragment = fragment;
    // Bit 0 is OR-ed in under the lock, so it is not lost while executeBindings is clearing the
    // flags.
    synchronized (this) {
      this.dirtyFlags |= 1L;
    }
    // Observers of property 7 are told before the rebind is scheduled.
    this.notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is bound and no field change ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long l;
    // Takes and clears the flags in one locked step; anything dirtied after this waits for the
    // next pass.
    synchronized(this) {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    SearchNewKeywordTipFragment fragment = this.fragment;
    FragmentSearchNewKeywordTipFooterBindingImpl.OnClickListenerImpl handler = null;
    // The mask 3 covers both bits. After construction the flags are 2 and after setFragment they
    // are 3; 2&3=2 and 3&3=3, so in both cases the listener is refreshed.
    long dirtyFlagTemp = l & 3L;
    if (dirtyFlagTemp != 0L) {
      if (fragment != null) {
        if (this.clickListener == null) {
          this.clickListener = new FragmentSearchNewKeywordTipFooterBindingImpl.OnClickListenerImpl();
        }
        // One listener is created lazily and then retargeted on each rebind rather than replaced.
        handler = this.clickListener.setFragment(fragment);
      }
    }
    if (dirtyFlagTemp != 0L) {
      // handler is still null when the fragment is null, which removes any earlier listener from
      // the root.
      this.rootLayout.setOnClickListener(handler);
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
      // Replaces the flags with bit 1 alone; bit 0 is dropped because bit 1 already passes the
      // mask and forces a full rebind.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private SearchNewKeywordTipFragment fragment;

    public OnClickListenerImpl setFragment(SearchNewKeywordTipFragment fragment) {
      this.fragment = fragment;
      // Returning null for a null fragment lets the caller pass the result straight to
      // setOnClickListener to clear the listener.
      return fragment == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // fragment is non-null here, because the listener is installed only when setFragment
      // returned this.
      fragment.onSearchClick(view);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_text goes to slot 1 to match the cast in the constructor; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_text, 1);
  }
  /**
   * Cached listener; null until the first rebind with a non-null fragment.
   */
  private OnClickListenerImpl clickListener;
}
