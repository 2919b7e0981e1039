/*
 * Wires the two SuperTextView buttons of the pay-success layout to a GoodsPaySuccessActivity: view
 * 1 calls onHomeClick and view 2 calls onOrderClick. setActivity stores the activity, sets flag
 * 0x1 and requests a rebind. executeBindings then takes the flags, points the two cached listener
 * objects at the activity and sets them on the views. Each listener object is created at most once
 * per binding and reused on every later rebind, and a null activity clears both listeners.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.pages.home.page.GoodsPaySuccessActivity;

public class ActivityGoodsPaySuccessBindingImpl extends ActivityGoodsPaySuccessBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final SuperTextView mboundView1;

  @NonNull
  private final SuperTextView mboundView2;

  // variables
  @Nullable
  private ActivityGoodsPaySuccessBindingImpl.OnClickListenerImpl mActivityOnOrderClickAndroidViewViewOnClickListener;

  /**
   * Listener objects are created on first use and kept for the life of the binding, so a new
   * activity reuses the same objects through setValue.
   */
  @Nullable
  private ActivityGoodsPaySuccessBindingImpl.OnClickListenerImpl1 mActivityOnHomeClickAndroidViewViewOnClickListener;

  public ActivityGoodsPaySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 tagged views are the root LinearLayout and two SuperTextViews, indexed by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityGoodsPaySuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (SuperTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SuperTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // requery flag is set to notify there is dirty expressions.
      mDirtyFlags = 0x2L;
    }
    // Flag 0x2 makes the first pass run the 0x3 branch, which sets null listeners if no activity
    // has been set yet.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from setActivity or invalidateAll until the next executeBindings clears the
      // flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with the 0x2 bit, which on its own passes the 0x3 mask and reapplies
      // both listeners.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 goes to setActivity, and any other id returns false.
    if (1 == variableId) {
      setActivity((GoodsPaySuccessActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable GoodsPaySuccessActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Flag 0x1 gets the listeners rebuilt on the next pass, and notifyPropertyChanged(1) reports
      // the change to property-change listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared together under the lock, so bits set during this pass
      // start another pass instead of being lost.
      mDirtyFlags = 0;
    }
    GoodsPaySuccessActivity activity = mActivity;
    ActivityGoodsPaySuccessBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListener = null;
    ActivityGoodsPaySuccessBindingImpl.OnClickListenerImpl androidViewViewOnClickListener1 = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // When activity is null both locals stay null, so setOnClickListener(null) removes any
      // listener left from an earlier activity.
      if (activity != null) {
        // read (activity)::onHomeClick
        androidViewViewOnClickListener = (mActivityOnHomeClickAndroidViewViewOnClickListener == null) ? (mActivityOnHomeClickAndroidViewViewOnClickListener = new ActivityGoodsPaySuccessBindingImpl.OnClickListenerImpl1()) : mActivityOnHomeClickAndroidViewViewOnClickListener;
        // For a non-null activity setValue returns the same cached object, so the earlier target
        // is replaced in place.
        androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(activity);
        // read (activity)::onOrderClick
        androidViewViewOnClickListener1 = (mActivityOnOrderClickAndroidViewViewOnClickListener == null) ? (mActivityOnOrderClickAndroidViewViewOnClickListener = new ActivityGoodsPaySuccessBindingImpl.OnClickListenerImpl()) : mActivityOnOrderClickAndroidViewViewOnClickListener;
        androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(activity);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The home handler goes on view 1 and the order handler on view 2; swapping these lines
      // would swap what the two buttons do.
      this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(androidViewViewOnClickListener1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private GoodsPaySuccessActivity value;
    /**
     * Returns null for a null activity so the caller can pass the result straight to
     * setOnClickListener and leave the view with no listener.
     */
    public OnClickListenerImpl setValue(GoodsPaySuccessActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to onOrderClick on the activity last given to setValue.
      value.onOrderClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private GoodsPaySuccessActivity value;
    public OnClickListenerImpl1 setValue(GoodsPaySuccessActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to onHomeClick on the activity last given to setValue.
      value.onHomeClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
