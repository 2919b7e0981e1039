/*
 * Concrete binding for activity_case_one_day. It maps seven views out of the inflated tree and
 * attaches two click listeners to the CaseOneDayActivity. Bit 0x1 of the dirty-flag word marks a
 * changed activity and bit 0x2 marks a full invalidation. executeBindings takes a snapshot of
 * these bits under the lock and redoes the listener wiring when either bit is set. Clicks on the
 * TextView in slot 1 go to onExampleClick, and clicks on the FrameLayout in slot 2 go to
 * onDeleteClick.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseOneDayActivity;

public class ActivityCaseOneDayBindingImpl extends ActivityCaseOneDayBinding {

    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    private static final SparseIntArray mViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 hold views with ids; slots 0 to 2 hold the root and two views without ids
        // that are reached only through this binding.
        mViewsWithIds.put(R.id.view_action_bar, 3);
        mViewsWithIds.put(R.id.tv_time, 4);
        mViewsWithIds.put(R.id.et_content, 5);
        mViewsWithIds.put(R.id.rv_list, 6);
    }

    /**
     * Every bit is set at the start, so the first executeBindings treats everything as changed.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mActivityExampleKotlinAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityDeleteKotlinAndroidViewViewOnClickListener;

    public ActivityCaseOneDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: 0 to 2 for the root and the two clickable views without ids, and 3 to
        // 6 for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, mIncludes, mViewsWithIds));
    }

    private ActivityCaseOneDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and clears them inside the lock, so a setActivity that runs during this
        // method sets a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.CaseOneDayActivity activity = mActivity;
        // Both listeners stay null unless an activity is present, so a null activity removes the
        // click handlers from the two views.
        android.view.View.OnClickListener ActivityExampleKotlinAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener ActivityDeleteKotlinAndroidViewViewOnClickListener = null;

        // The mask 0x3 matches either a new activity (0x1) or invalidateAll (0x2). For example,
        // after setActivity the flags are 0x1, and 0x1 & 0x3 is 1, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                OnClickListenerImpl exampleListenerImpl = mActivityExampleKotlinAndroidViewViewOnClickListener;
                if (exampleListenerImpl == null) {
                    exampleListenerImpl = new OnClickListenerImpl();
                    mActivityExampleKotlinAndroidViewViewOnClickListener = exampleListenerImpl;
                }
                // withActivity returns the same instance pointed at the new activity, so a repeat
                // bind allocates nothing.
                ActivityExampleKotlinAndroidViewViewOnClickListener = exampleListenerImpl.withActivity(activity);
                OnClickListenerImpl1 deleteListenerImpl = mActivityDeleteKotlinAndroidViewViewOnClickListener;
                if (deleteListenerImpl == null) {
                    deleteListenerImpl = new OnClickListenerImpl1();
                    mActivityDeleteKotlinAndroidViewViewOnClickListener = deleteListenerImpl;
                }
                ActivityDeleteKotlinAndroidViewViewOnClickListener = deleteListenerImpl.withActivity(activity);
            }
        }
        // Setting the listeners is kept apart from building them, so a null activity still reaches
        // setOnClickListener and clears the handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(ActivityExampleKotlinAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(ActivityDeleteKotlinAndroidViewViewOnClickListener);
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
            // Assigns 0x2, which falls inside the 0x3 mask, so the next execution rewires the
            // listeners even if the activity is unchanged.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setActivity(@Nullable CaseOneDayActivity Activity) {
        this.mActivity = Activity;
        // Sets the activity bit under the same lock that executeBindings uses to read and clear
        // the flags.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the activity, which is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it at once, so several changes in a row
        // are applied in a single pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1:
                setActivity((CaseOneDayActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Forwards clicks to onExampleClick on whichever activity was last given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CaseOneDayActivity value;

        public OnClickListenerImpl withActivity(CaseOneDayActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // that would call through null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onExampleClick(view);
        }
    }

    /**
     * Forwards clicks to onDeleteClick on the stored activity; it is built in the same way as the
     * example listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CaseOneDayActivity value;

        public OnClickListenerImpl1 withActivity(CaseOneDayActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onDeleteClick(view);
        }
    }
}
