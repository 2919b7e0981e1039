/*
 * Concrete binding for activity_case_success. It maps four views out of the inflated tree and
 * sends clicks on the SuperTextView in slot 1 to onMyCaseClick of the bound activity. Bit 0x1
 * marks a new activity and bit 0x2 a full invalidation. When either bit is set, executeBindings
 * rebuilds the single cached listener, or clears it when the activity is null.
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
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseContributionSuccessActivity;

public class ActivityCaseSuccessBindingImpl extends ActivityCaseSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 and 3 are the views with ids; slots 0 and 1 are the root and the SuperTextView,
        // which has no id.
        mViewsWithIds.put(R.id.tv_title, 2);
        mViewsWithIds.put(R.id.tv_content, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final SuperTextView mboundView1;
    // listeners
    private OnClickListenerImpl mActivityMyCaseKotlinAndroidViewViewOnClickListener;

    public ActivityCaseSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: the root, the clickable SuperTextView, tv_title and tv_content.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, mIncludes, mViewsWithIds));
    }

    private ActivityCaseSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.coorchice.library.SuperTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and resets the flags under the lock, so a concurrent setActivity
            // sets a fresh bit and is seen on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.CaseContributionSuccessActivity activity = mActivity;
        // Stays null when no activity is set, and the SuperTextView then loses its click handler.
        android.view.View.OnClickListener ActivityMyCaseKotlinAndroidViewViewOnClickListener = null;

        // Matches 0x1 from setActivity or 0x2 from invalidateAll; for example, flags 0x2 & 0x3 =
        // 2, so the listener is rewired.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                OnClickListenerImpl myCaseListenerImpl = mActivityMyCaseKotlinAndroidViewViewOnClickListener;
                if (myCaseListenerImpl == null) {
                    myCaseListenerImpl = new OnClickListenerImpl();
                    mActivityMyCaseKotlinAndroidViewViewOnClickListener = myCaseListenerImpl;
                }
                // Reuses the cached listener and only points it at the current activity.
                ActivityMyCaseKotlinAndroidViewViewOnClickListener = myCaseListenerImpl.withActivity(activity);
            }
        }
        // Runs even when the activity is null, so the old handler is replaced by null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(ActivityMyCaseKotlinAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls within the 0x3 mask, so a full invalidation always rewires the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable CaseContributionSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Marks the activity bit that executeBindings checks through its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the activity, which matches the id handled in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1:
                setActivity((CaseContributionSuccessActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Holds the activity and forwards clicks to its onMyCaseClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CaseContributionSuccessActivity value;

        public OnClickListenerImpl withActivity(CaseContributionSuccessActivity value) {
            this.value = value;
            // Returns null for a null activity, so no listener is installed that would call
            // through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onMyCaseClick(view);
        }
    }
}
