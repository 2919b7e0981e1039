/*
 * Implements the surgery information binding. It maps nine views and routes clicks on the project
 * label, time label and submit button to the activity's onProjectClick, onTimeClick and
 * onNexClick. setActivity raises dirty bit 0x1 and requests a rebind. executeBindings copies and
 * clears the bits, then installs all three listeners together, or clears all three when the
 * activity is null. Each listener is a separate class so it can call a different activity method,
 * and each is created once and retargeted on later passes.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class ActivityContributionEditSurgeryInfoBindingImpl extends ActivityContributionEditSurgeryInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 8 are located by id. The root and the three clickable views at 0 to 3 are
        // not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doctor_text, 4);
        sViewsWithIds.put(R.id.address_text, 5);
        sViewsWithIds.put(R.id.fee_text, 6);
        sViewsWithIds.put(R.id.clear_fee_view, 7);
        sViewsWithIds.put(R.id.patient_name_text, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One cached listener per click target, each of a distinct class.
     */
    private OnClickListenerImpl mActivityOnProjectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnTimeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mActivityOnNexClickAndroidViewViewOnClickListener;

    public ActivityContributionEditSurgeryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContributionEditSurgeryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the array. submitButton comes from
        // bindings[3] but is passed last, and doctorText through patientNameText come from 4 to 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.coorchice.library.SuperTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the three views mapped without ids have their tags cleared after capture.
        this.projectText.setTag(null);
        this.timeText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Forces the first pass so the three listeners are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so a full invalidation reinstalls all three listeners.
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings uses to read and clear the flags.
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
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // leaves a bit for the next pass.
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity activity = this.mActivity;
        OnClickListenerImpl activityOnProjectClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnTimeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 activityOnNexClickAndroidViewViewOnClickListener = null;

        // Example: after setActivity(null) the flags are 0x1, so the block runs, but the null
        // check skips the listeners and all three views get a null listener.
        if ((dirtyFlags & 0x3L) != 0) {



                // The three listeners are created or retargeted together, so after a pass they all
                // point at the same activity.
                if (activity != null) {
                    // read activity::onProjectClick
                    activityOnProjectClickAndroidViewViewOnClickListener = (((mActivityOnProjectClickAndroidViewViewOnClickListener == null) ? (mActivityOnProjectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnProjectClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onTimeClick
                    activityOnTimeClickAndroidViewViewOnClickListener = (((mActivityOnTimeClickAndroidViewViewOnClickListener == null) ? (mActivityOnTimeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnTimeClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onNexClick
                    activityOnNexClickAndroidViewViewOnClickListener = (((mActivityOnNexClickAndroidViewViewOnClickListener == null) ? (mActivityOnNexClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mActivityOnNexClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.projectText.setOnClickListener(activityOnProjectClickAndroidViewViewOnClickListener);
            this.timeText.setOnClickListener(activityOnTimeClickAndroidViewViewOnClickListener);
            // The submit button's clicks go to onNexClick.
            this.submitButton.setOnClickListener(activityOnNexClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity value) {
            this.value = value;
            // Returning null for a null target lets setOnClickListener clear the handler directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null target.
            this.value.onProjectClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same null rule as the other stubs; this one forwards to onTimeClick.
            this.value.onTimeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity value;
        public OnClickListenerImpl2 setValue(com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same null rule as the other stubs; this one forwards to onNexClick.
            this.value.onNexClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
