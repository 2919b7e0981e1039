/*
 * Implements the contribution edit binding. It maps nineteen views, sends clicks on one text view
 * to the activity's onExampleClick, and fills two text views from the reward tip's title and
 * subtitle. Each setter raises its own dirty bit, 0x1 for the activity and 0x2 for the reward tip,
 * and requests a rebind; executeBindings then refreshes only the views whose bits are set.
 * invalidateAll raises 0x4, which both masks include, to force a full pass. The click listener
 * object is cached and retargeted rather than recreated.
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

public class ActivityContributionEditBindingImpl extends ActivityContributionEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 4 to 18 are located by id. The root and the three views at 0 to 3 are not in
        // this table and are held privately below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.et_before_desc, 5);
        sViewsWithIds.put(R.id.tv_before_hint, 6);
        sViewsWithIds.put(R.id.tv_before_count, 7);
        sViewsWithIds.put(R.id.tv_before_tail, 8);
        sViewsWithIds.put(R.id.et_today_desc, 9);
        sViewsWithIds.put(R.id.tv_today_hint, 10);
        sViewsWithIds.put(R.id.tv_today_count, 11);
        sViewsWithIds.put(R.id.tv_today_tail, 12);
        sViewsWithIds.put(R.id.et_after_desc, 13);
        sViewsWithIds.put(R.id.tv_after_hint, 14);
        sViewsWithIds.put(R.id.tv_after_count, 15);
        sViewsWithIds.put(R.id.tv_after_tail, 16);
        sViewsWithIds.put(R.id.rv_before_pics, 17);
        sViewsWithIds.put(R.id.rv_after_pics, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Cached example-click listener. It is created on the first pass with a non-null activity and
     * reused after that.
     */
    private OnClickListenerImpl mActivityOnExampleClickAndroidViewViewOnClickListener;

    public ActivityContributionEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityContributionEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the base constructor's parameter order: bindings[4] is the
        // title bar and bindings[18] the after-photos list.
        super(bindingComponent, root, 0
            , (com.evvalia.user.widgets.EvvaliaActionBar) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass, which sets the listener and both reward-tip texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It lies in both the 0x5 and 0x6 masks, so a full
                // invalidation redoes both the listener and the texts.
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
        boolean variableSet = true;
        // Id 1 sets the activity and id 11 the reward tip; any other id returns false without
        // changing state.
        if (1 == variableId) {
            setActivity((com.evvalia.user.pages.cases.page.ContributionEditActivity) variable);
        }
        else if (11 == variableId) {
            setRewardTip((com.evvalia.api.bean.user.home.ContributionRewardTipBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.evvalia.user.pages.cases.page.ContributionEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setRewardTip(@Nullable com.evvalia.api.bean.user.home.ContributionRewardTipBean.DataBean RewardTip) {
        this.mRewardTip = RewardTip;
        synchronized(this) {
            // Bit 0x2 drives only the text bindings; the click listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            // The flags are copied and cleared under the lock, so a setter that runs mid-pass
            // raises a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.ContributionEditActivity activity = this.mActivity;
        OnClickListenerImpl activityOnExampleClickAndroidViewViewOnClickListener = null;

        // 0x5 is the activity bit 0x1 plus the catch-all 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null activity leaves the local null, and the view ends up with no click
                // listener.
                if (activity != null) {
                    // read activity::onExampleClick
                    activityOnExampleClickAndroidViewViewOnClickListener = (((mActivityOnExampleClickAndroidViewViewOnClickListener == null) ? (mActivityOnExampleClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActivityOnExampleClickAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Fields are read outside the lock. A value changed after the flag snapshot still has its
        // bit set and is picked up by the rebind its setter requested.
        com.evvalia.api.bean.user.home.ContributionRewardTipBean.DataBean rewardTip = this.mRewardTip;
        java.lang.String rewardTipText0 = null;
        java.lang.String rewardTipText1 = null;

        // Example: setRewardTip alone leaves the flags at 0x2. 0x2 & 0x5 is 0, so the listener
        // step is skipped, while 0x2 & 0x6 is 2, so both texts are rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null reward tip leaves both strings null, which blanks both text views.
                if (rewardTip != null) {
                    rewardTipText0 = rewardTip.title;
                    rewardTipText1 = rewardTip.subTitle;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(activityOnExampleClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, rewardTipText0);
            // The title goes to mboundView1 and the subtitle to mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, rewardTipText1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.cases.page.ContributionEditActivity value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.cases.page.ContributionEditActivity value) {
            this.value = value;
            // Null in gives null out, so the caller can hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns this
            // only for a non-null target.
            this.value.onExampleClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): rewardTip
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
