/*
 * Concrete binding for the add-bills layout that wires its two buttons to the activity.
 * urlConnectionTag serves as the dirty-flag set: bit 1 marks an activity change and bit 2 marks
 * full invalidation. Cancel uses one generated OnClickListener that calls back into
 * _internalCallbackOnClick, which finishes the current activity if one is set. OK uses a cached
 * OnClickListenerImpl that forwards to onOkClick. executeBindings copies and clears the flags
 * under the lock before writing the listeners.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;
import com.evvalia.user.pages.cases.page.ContributionAddBillsActivity;

public class ActivityContributionAddBillsBindingImpl extends ActivityContributionAddBillsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tip and the list have no expressions, so they are found by id in slots 3 and 4.
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.rv_bills, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Created once with source id 1; it reads the activity only at click time, so it needs no
   * rebuild when the activity changes.
   */
  @Nullable
  private final View.OnClickListener mCallback1;

  private OnClickListenerImpl poll;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 2.
   */
  private long urlConnectionTag = -1L;

  public ActivityContributionAddBillsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityContributionAddBillsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[4]
        , (SuperTextView) bindings[1]
        , (SuperTextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cancelButton.setTag(null);
    this.okButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is included in both masks tested in executeBindings, so the next pass writes both
        // listeners.
        urlConnectionTag = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (urlConnectionTag != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setActivity((ContributionAddBillsActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable ContributionAddBillsActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 1 marks only the activity change; the mask 3 then re-points the OK listener.
      urlConnectionTag |= 1L;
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
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = urlConnectionTag;
        urlConnectionTag = 0L;
    }
    ContributionAddBillsActivity activity = this.activity;
    OnClickListenerImpl read = null;

    // When the activity is null, read stays null and the OK button's listener is cleared.
    if ((dirtyFlags & 3L) != 0L && activity != null) {
        if (poll == null) {
            poll = new OnClickListenerImpl();
        }
        read = poll.setActivity(activity);
    }
    if ((dirtyFlags & 2L) != 0L) {
        // The cancel listener is attached only on a full pass, since it never depends on which
        // activity is set.
        this.cancelButton.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 3L) != 0L) {
        this.okButton.setOnClickListener(read);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ContributionAddBillsActivity activity = this.activity;
    // A click that arrives before an activity is set does nothing.
    boolean activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
        activity.finish();
    }
  }
  public static class OnClickListenerImpl implements View.OnClickListener{
        private ContributionAddBillsActivity value;
        /**
         * Returns null for a null value, so onClick only runs with a non-null activity.
         */
        public OnClickListenerImpl setActivity(ContributionAddBillsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onOkClick(arg0);
        }
    }
}
