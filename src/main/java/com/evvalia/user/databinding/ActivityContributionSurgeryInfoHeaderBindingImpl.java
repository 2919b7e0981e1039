/*
 * Fills the surgery info header from two variables: the activity supplies click handlers and the
 * SurgeryInfoBean supplies five texts. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the lock and updates
 * only the views whose inputs changed. Bit 0x1 stands for the activity, 0x2 for the surgery info
 * and 0x4 for a full invalidate. Clicks go through two small listener stubs that are created once
 * and re-pointed at the current activity on each pass.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.user.R;

public class ActivityContributionSurgeryInfoHeaderBindingImpl extends ActivityContributionSurgeryInfoHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvTip is found by id, at index 7 of the eight-slot bindings array; the root and
        // indices 1 to 6 come from their binding tags.
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Cached stubs, created on the first pass that has a non-null activity and reused afterwards
     * so rebinding does not allocate new listeners.
     */
    private OnClickListenerImpl mActivityOnDocHomeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mActivityOnVoiceClickAndroidViewViewOnClickListener;

    public ActivityContributionSurgeryInfoHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityContributionSurgeryInfoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTip comes from slot 7 and tvDocComment from slot 6; the argument order must match the
        // abstract constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDocComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by both the 0x5 and 0x6 masks in executeBindings, so every
                // view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 4 route to the matching typed setter, and any other id returns false. The cast
        // means a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity) variable);
        }
        else if (4 == variableId) {
            setSurgeryInfo((com.evvalia.api.bean.user.cases.UnlockDocBean.SurgeryInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Marks only the activity bit, so the next pass refreshes the listeners and leaves the
            // texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setSurgeryInfo(@Nullable com.evvalia.api.bean.user.cases.UnlockDocBean.SurgeryInfoBean SurgeryInfo) {
        this.mSurgeryInfo = SurgeryInfo;
        synchronized(this) {
            // Marks only the surgery info bit; notifyPropertyChanged then tells observers of this
            // binding that id 4 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass therefore sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity activity = this.mActivity;
        OnClickListenerImpl activityOnDocHomeClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 activityOnVoiceClickAndroidViewViewOnClickListener = null;

        // Mask 0x5 matches the activity bit or the full invalidate bit. For example, after only
        // setSurgeryInfo the flags are 0x2; 0x2 & 0x5 is 0, so the listeners are left as they
        // were.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null activity both locals stay null, so the setOnClickListener calls
                // below remove any earlier click handling.
                if (activity != null) {
                    // read activity::onDocHomeClick
                    activityOnDocHomeClickAndroidViewViewOnClickListener = (((mActivityOnDocHomeClickAndroidViewViewOnClickListener == null) ? (mActivityOnDocHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnDocHomeClickAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onVoiceClick
                    activityOnVoiceClickAndroidViewViewOnClickListener = (((mActivityOnVoiceClickAndroidViewViewOnClickListener == null) ? (mActivityOnVoiceClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mActivityOnVoiceClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        com.evvalia.api.bean.user.cases.UnlockDocBean.SurgeryInfoBean surgeryInfo = this.mSurgeryInfo;
        java.lang.String surgeryInfoText0 = null;
        java.lang.String surgeryInfoText1 = null;
        java.lang.String surgeryInfoText2 = null;
        java.lang.String surgeryInfoText3 = null;
        java.lang.String surgeryInfoText4 = null;

        // Mask 0x6 matches the surgery info bit or the full invalidate bit. For example, flags of
        // 0x1 from setActivity give 0x1 & 0x6 = 0, so the texts are not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null bean leaves all five strings null, which clears the text views below.
                if (surgeryInfo != null) {
                    surgeryInfoText0 = surgeryInfo.projectName;
                    surgeryInfoText1 = surgeryInfo.bookDate;
                    surgeryInfoText2 = surgeryInfo.docName;
                    surgeryInfoText3 = surgeryInfo.hospital;
                    surgeryInfoText4 = surgeryInfo.amount;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(activityOnDocHomeClickAndroidViewViewOnClickListener);
            // mboundView3 both shows the doc name and calls onDocHomeClick when tapped, while
            // tvDocComment forwards taps to onVoiceClick.
            this.tvDocComment.setOnClickListener(activityOnVoiceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, surgeryInfoText0);
            TextViewBindingAdapter.setText(this.mboundView2, surgeryInfoText1);
            TextViewBindingAdapter.setText(this.mboundView3, surgeryInfoText2);
            TextViewBindingAdapter.setText(this.mboundView4, surgeryInfoText3);
            TextViewBindingAdapter.setText(this.mboundView5, surgeryInfoText4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity value;
        /**
         * Returning null for a null activity lets the caller pass the result straight to
         * setOnClickListener and so detach the handler.
         */
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null activity, so value is set
            // whenever this stub is attached to a view.
            this.value.onDocHomeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.cases.page.ContributionSurgeryInfoActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVoiceClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): surgeryInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
