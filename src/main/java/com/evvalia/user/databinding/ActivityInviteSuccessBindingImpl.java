/*
 * Connects the one clickable TextView of the invite-success layout to onMoreDocClick of an
 * InviteSuccessActivity. setActivity stores the activity, sets flag 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, aims the cached listener at the
 * activity and sets it on the view. The listener object is created at most once per binding and
 * reused afterwards, and a null activity clears the view's listener.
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

import com.evvalia.user.pages.reserve.page.InviteSuccessActivity;

public class ActivityInviteSuccessBindingImpl extends ActivityInviteSuccessBinding  {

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
  private final TextView mboundView1;

  // variables
  @Nullable
  private ActivityInviteSuccessBindingImpl.OnClickListenerImpl mActivityOnMoreDocClickAndroidViewViewOnClickListener;

  /**
   * Kept for the life of the binding after its first creation, so a new activity is swapped in
   * through setValue.
   */
  public ActivityInviteSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 tagged views are the root LinearLayout and the TextView, indexed by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityInviteSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // requery flag is set to notify there is dirty expressions.
      mDirtyFlags = 0x2L;
    }
    // Flag 0x2 makes the first pass run the 0x3 branch, so a null listener is set if no activity
    // exists yet.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from setActivity or invalidateAll until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x2 bit on its own passes the 0x3 mask, so the listener is applied again on the next
      // pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 goes to setActivity, and any other id returns false.
    if (1 == variableId) {
      setActivity((InviteSuccessActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable InviteSuccessActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Flag 0x1 gets the listener rebuilt on the next pass, and notifyPropertyChanged(1) reports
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
      // The copy and reset happen together under the lock, so a concurrent setActivity starts a
      // later pass instead of being lost.
      mDirtyFlags = 0;
    }
    InviteSuccessActivity activity = mActivity;
    ActivityInviteSuccessBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // With a null activity the local stays null, and setOnClickListener(null) removes any
      // earlier handler.
      if (activity != null) {
        // read (activity)::onMoreDocClick
        androidViewViewOnClickListener = (mActivityOnMoreDocClickAndroidViewViewOnClickListener == null) ? (mActivityOnMoreDocClickAndroidViewViewOnClickListener = new ActivityInviteSuccessBindingImpl.OnClickListenerImpl()) : mActivityOnMoreDocClickAndroidViewViewOnClickListener;
        androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(activity);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private InviteSuccessActivity value;
    public OnClickListenerImpl setValue(InviteSuccessActivity value) {
      this.value = value;
      // Returns null for a null activity so the caller can hand the result directly to
      // setOnClickListener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Calls onMoreDocClick with the clicked view on the activity last given to setValue.
      value.onMoreDocClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
