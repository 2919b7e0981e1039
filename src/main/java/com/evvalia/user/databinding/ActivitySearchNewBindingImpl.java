/*
 * Connects the search page's activity to its cancel controls through dirty-flag bits. setActivity
 * stores the activity, sets bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later reads and clears the bits under the object lock and applies only the work
 * they cover. The cancel text gets one reused listener that forwards clicks to the activity's
 * onCancelClick. The cancel icon gets a single fixed callback; the search box and replace frame
 * are only exposed, never changed here.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivitySearchNewBindingImpl extends ActivitySearchNewBinding implements com.evvalia.user.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      // Maps layout ids to slots in the bindings array: the search box goes to slot 3 and the
      // replace frame to slot 4. Slots 0 to 2 (root, icon, text) are found without ids.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(R.id.et_search, 3);
      sViewsWithIds.put(R.id.fl_replace, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // variables
  private ActivitySearchNewBindingImpl.OnClickListenerImpl onClickListener;

  // OnClickListener
  @Nullable
  private final android.view.View.OnClickListener callback0;

  public ActivitySearchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count, covering indices 0 through 4 as the private constructor reads them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySearchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.evvalia.commonwidget.ClearEditText) bindings[3]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // The icon, root and text had their tags used to locate them during mapping; the tags are
    // cleared once found.
    this.cancelIcon.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cancelText.setTag(null);
    setRootTag(root);
    // listeners
    callback0 = new com.evvalia.user.generated.callback.OnClickListener(this, 1);
    // Starts with a full rebind, so the first executeBindings attaches both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with bit 0x2, the full-rebind bit. Because the 0x3
        // mask covers it, every branch in executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, from invalidateAll or setActivity, means executeBindings still has work to
      // do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this binding accepts. Any other id returns false, so the caller
    // knows nothing was applied.
    if (1 == variableId) {
      setActivity((com.evvalia.user.pages.home.page.SearchNewActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.evvalia.user.pages.home.page.SearchNewActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x1 marks an activity change. Setting it right after construction leaves 0x3, so all
      // branches run; a later change alone gives 0x1 and skips re-attaching the icon callback.
      mDirtyFlags |= 0x1L;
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
      // Copies and clears the flags in one locked step, so a setter running meanwhile raises fresh
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evvalia.user.pages.home.page.SearchNewActivity activity = this.activity;
    ActivitySearchNewBindingImpl.OnClickListenerImpl activityOnCancelClick = null;
    // With a null activity the listener stays null, and the cancel text's click listener is
    // removed below.
    if ((dirtyFlags & 0x3L) != 0 && activity != null) {
        // one listener instance is reused and pointed at the current activity
        ActivitySearchNewBindingImpl.OnClickListenerImpl listener = this.onClickListener;
        if (listener == null) {
            listener = new ActivitySearchNewBindingImpl.OnClickListenerImpl();
            this.onClickListener = listener;
        }
        // setValue returns the same instance, so later activity changes only retarget it and no
        // new listener object is created.
        activityOnCancelClick = listener.setValue(activity);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The icon callback does not depend on the activity, so it is attached only on a full
        // rebind (bit 0x2).
        this.cancelIcon.setOnClickListener(callback0);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.cancelText.setOnClickListener(activityOnCancelClick);
    }
  }

  // the cancel icon closes the page
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the activity at click time, so a later setActivity takes effect without re-attaching.
    // A null activity makes the click do nothing, and sourceId is not checked because id 1 is the
    // only source created here.
    com.evvalia.user.pages.home.page.SearchNewActivity activity = this.activity;
    boolean activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
        activity.finish();
    }
  }

  /**
   * Holds the target activity for cancel-text clicks; executeBindings keeps one instance and
   * retargets it.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.SearchNewActivity value;
        public ActivitySearchNewBindingImpl.OnClickListenerImpl setValue(com.evvalia.user.pages.home.page.SearchNewActivity value) {
            this.value = value;
            // Returns null for a null value, so a missing activity yields no listener rather than
            // one whose click would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this instance is attached, because executeBindings calls
            // setValue only with a non-null activity.
            this.value.onCancelClick(view);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
