/*
 * Connects the doc-home-page-arrange layout to a DocHomePageArrangeFragment. The constructor
 * collects eighteen views with mapBindings, passes the sixteen row views to the parent, keeps the
 * root and mboundView1 for itself, and queues a first pass. setFragment raises bit 0x1 in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears the bits under the
 * binding's lock and puts a listener on mboundView1 that forwards clicks to openSchedule. The row
 * views receive nothing from this class.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentDocHomePageArrangeBindingImpl extends FragmentDocHomePageArrangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 17 list the rows in day, state, time, slot order, matching the parent
        // constructor's parameter order. Slots 0 and 1 are filled from binding tags instead of
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day1, 2);
        sViewsWithIds.put(R.id.stv_state1, 3);
        sViewsWithIds.put(R.id.tv_time1, 4);
        sViewsWithIds.put(R.id.tv_slot1, 5);
        sViewsWithIds.put(R.id.tv_day2, 6);
        sViewsWithIds.put(R.id.stv_state2, 7);
        sViewsWithIds.put(R.id.tv_time2, 8);
        sViewsWithIds.put(R.id.tv_slot2, 9);
        sViewsWithIds.put(R.id.tv_day3, 10);
        sViewsWithIds.put(R.id.stv_state3, 11);
        sViewsWithIds.put(R.id.tv_time3, 12);
        sViewsWithIds.put(R.id.tv_slot3, 13);
        sViewsWithIds.put(R.id.tv_day4, 14);
        sViewsWithIds.put(R.id.stv_state4, 15);
        sViewsWithIds.put(R.id.tv_time4, 16);
        sViewsWithIds.put(R.id.tv_slot4, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private OnClickListenerImpl mFragmentOpenScheduleAndroidViewViewOnClickListener;

    public FragmentDocHomePageArrangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 18 slots: the root, mboundView1 and the sixteen row views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDocHomePageArrangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the widget type in the layout. A mismatch throws
        // ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.coorchice.library.SuperTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.coorchice.library.SuperTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept private here because only this class binds it, for the openSchedule
        // click.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings passes the 0x3 check even
        // without a fragment and sets mboundView1's listener to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so the later OR of 0x1 builds on a known
                // 0x2.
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
        // Only id 7 is accepted. If an object of another type is passed under that id, the cast
        // throws ClassCastException.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.home.page.fragments.DocHomePageArrangeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.evvalia.user.pages.home.page.fragments.DocHomePageArrangeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // For example, a pending 0x2 becomes 0x3. After executeBindings runs, the flags are 0
            // and hasPendingBindings returns false.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules the pass, so several setters called before the next frame share one
        // executeBindings.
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
            // Taking the snapshot and resetting the flags under one lock ensures that a change
            // arriving mid-pass triggers a new pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.home.page.fragments.DocHomePageArrangeFragment fragment = this.mFragment;
        OnClickListenerImpl fragmentOpenScheduleAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created on the first non-null fragment and reused
                // afterwards; setValue retargets it at the current fragment.
                if (fragment != null) {
                    // read fragment::openSchedule
                    fragmentOpenScheduleAndroidViewViewOnClickListener = (((mFragmentOpenScheduleAndroidViewViewOnClickListener == null) ? (mFragmentOpenScheduleAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOpenScheduleAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(fragmentOpenScheduleAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.DocHomePageArrangeFragment value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.home.page.fragments.DocHomePageArrangeFragment value) {
            this.value = value;
            // A null fragment yields null, so the caller passes null to setOnClickListener and the
            // click handler is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to openSchedule.
            this.value.openSchedule(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
