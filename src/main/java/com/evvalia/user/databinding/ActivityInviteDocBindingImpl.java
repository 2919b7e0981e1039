/*
 * Connects two text views of the invite layout to an InviteDocActivity: view 1 calls onInviteClick
 * and view 2 calls onMoreDocClick. setActivity stores the activity, sets flag 0x1 and requests a
 * rebind. executeBindings reads and clears the flags under the lock, then aims the two cached
 * listener objects at the activity and sets them on the views. Each listener object is built at
 * most once per binding and reused after that, and a null activity leaves both views with no
 * listener.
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

import com.evvalia.user.pages.reserve.page.InviteDocActivity;

public class ActivityInviteDocBindingImpl extends ActivityInviteDocBinding  {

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

  @NonNull
  private final TextView mboundView2;

  // variables
  @Nullable
  private ActivityInviteDocBindingImpl.OnClickListenerImpl mActivityOnMoreDocClickAndroidViewViewOnClickListener;

  /**
   * Listener objects are created lazily on the first non-null activity and then kept, so later
   * activities are swapped in through setValue without new objects.
   */
  @Nullable
  private ActivityInviteDocBindingImpl.OnClickListenerImpl1 mActivityOnInviteClickAndroidViewViewOnClickListener;

  public ActivityInviteDocBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 tagged views are the root LinearLayout and two TextViews, indexed by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityInviteDocBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    synchronized(this) {
      // requery flag is set to notify there is dirty expressions.
      mDirtyFlags = 0x2L;
    }
    // Flag 0x2 makes the first pass run the 0x3 branch even before an activity is set, which
    // clears both listeners.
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
      // The 0x2 bit on its own passes the 0x3 mask, so both listeners are applied again.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 goes to setActivity, and any other id returns false.
    if (1 == variableId) {
      setActivity((InviteDocActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable InviteDocActivity Activity) {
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
      // The flags are copied and reset in one locked step, so a setActivity call during this pass
      // schedules another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    InviteDocActivity activity = mActivity;
    ActivityInviteDocBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListener = null;
    ActivityInviteDocBindingImpl.OnClickListenerImpl androidViewViewOnClickListener1 = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null activity leaves both locals null, and setOnClickListener(null) then removes the old
      // handlers.
      if (activity != null) {
        // read (activity)::onInviteClick
        androidViewViewOnClickListener = (mActivityOnInviteClickAndroidViewViewOnClickListener == null) ? (mActivityOnInviteClickAndroidViewViewOnClickListener = new ActivityInviteDocBindingImpl.OnClickListenerImpl1()) : mActivityOnInviteClickAndroidViewViewOnClickListener;
        // setValue returns the same cached object for a non-null activity, so only its target
        // changes.
        androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(activity);
        // read (activity)::onMoreDocClick
        androidViewViewOnClickListener1 = (mActivityOnMoreDocClickAndroidViewViewOnClickListener == null) ? (mActivityOnMoreDocClickAndroidViewViewOnClickListener = new ActivityInviteDocBindingImpl.OnClickListenerImpl()) : mActivityOnMoreDocClickAndroidViewViewOnClickListener;
        androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(activity);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The invite handler goes on view 1 and the more-doc handler on view 2; this order decides
      // which button does what.
      this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
      this.mboundView2.setOnClickListener(androidViewViewOnClickListener1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private InviteDocActivity value;
    /**
     * Returns null for a null activity so the result can go straight to setOnClickListener.
     */
    public OnClickListenerImpl setValue(InviteDocActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Calls onMoreDocClick with the clicked view on the activity last given to setValue.
      value.onMoreDocClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
    private InviteDocActivity value;
    public OnClickListenerImpl1 setValue(InviteDocActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Calls onInviteClick with the clicked view on the activity last given to setValue.
      value.onInviteClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activity
      flag 1 (0x2L): null
    flag mapping end*/
}
