/*
 * Binds a RecruitActivity to the recruit header so that two container LinearLayouts forward clicks
 * to its onClickRule method. setRecruitActivity stores the activity, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock. If either bit is set, it points both containers at one shared listener. The banner and
 * router views are only handed to the base class and get no bound values.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.RecruitActivity;

public class ActivityRecruitHeaderBindingImpl extends ActivityRecruitHeaderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The banner and router views take slots 3 and 4, after the root and the two tagged
        // containers in slots 0 to 2, so mapBindings gets 5 slots.
        sViewsWithIds.put(R.id.bl_banner, 3);
        sViewsWithIds.put(R.id.tv_router, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private OnClickListenerImpl mRecruitActivityOnClickRuleAndroidViewViewOnClickListener;

    public ActivityRecruitHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.banner.newbanner.BannerLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is part of the 0x3 mask, so a full invalidate always rewires the click
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; the return value tells the caller whether the variable
        // belongs to this layout.
        if (1 == variableId) {
            setRecruitActivity((RecruitActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecruitActivity(@Nullable RecruitActivity recruitActivity) {
        this.recruitActivity = recruitActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a setter running during
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecruitActivity recruitActivity = this.recruitActivity;
        android.view.View.OnClickListener recruitActivityOnClickRuleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: after setRecruitActivity(null), dirtyFlags is 0x1 and the mask matches.
                // This test then fails, the listener stays null, and both containers lose their
                // click handler.
                if (recruitActivity != null) {
                    // reuse the listener instance across rebinds
                    if (mRecruitActivityOnClickRuleAndroidViewViewOnClickListener == null) {
                        mRecruitActivityOnClickRuleAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One instance serves both containers, so retargeting it here changes where
                    // both send their clicks.
                    recruitActivityOnClickRuleAndroidViewViewOnClickListener = mRecruitActivityOnClickRuleAndroidViewViewOnClickListener.setValue(recruitActivity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root mboundView0 gets no listener; only the two inner containers react to
            // clicks.
            this.mboundView1.setOnClickListener(recruitActivityOnClickRuleAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(recruitActivityOnClickRuleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set to the current activity before the listener is attached. A null value makes setValue
         * return null, so no view is given a listener holding null.
         */
        private RecruitActivity value;
        public OnClickListenerImpl setValue(RecruitActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onClickRule(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recruitActivity
    flag mapping end*/
}
