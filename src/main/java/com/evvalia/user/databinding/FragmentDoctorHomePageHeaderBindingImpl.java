/*
 * Concrete binding for the doctor home page header. It resolves the layout's twelve views into
 * fields, copies fields of a DoctorDetailBean.DataBean into texts, an image and visibilities, and
 * wires three click targets to the fragment. Setters record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the lock and
 * updates only the views that depend on the changed variable. A fragment change touches only the
 * click listeners, a bean change only the displayed data, and invalidateAll both.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public class FragmentDoctorHomePageHeaderBindingImpl extends FragmentDoctorHomePageHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tag flow view is located by id, in slot 11 of the bindings array. mapBindings
        // fills slots 0 to 10 with the views cast below, which is why the public constructor
        // passes a size of 12.
        sViewsWithIds.put(R.id.dptfv_doc_projects, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView6;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView7;
    @NonNull
    private final com.coorchice.library.SuperTextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // variables
    private OnClickListenerImpl mFragmentShowDoctorProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentToggleFollowAndroidViewViewOnClickListener;
    // 0x1: fragment, 0x2: dataBean, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public FragmentDoctorHomePageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorHomePageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.DocProjectTagFlowView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.coorchice.library.SuperTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.coorchice.library.SuperTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.coorchice.library.SuperTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return it.
        setRootTag(root);
        // Schedules the first full pass. Until it runs, the views show what the layout itself
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone matches both masks used in
                // executeBindings, 0x5 and 0x6, so both branches run.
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
        // 7 is the id setFragment passes to notifyPropertyChanged, and 4 is the id setDataBean
        // passes. Any other id returns false and changes nothing. A wrong object type for a known
        // id throws ClassCastException.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment) variable);
        }
        else if (4 == variableId) {
            setDataBean((com.evvalia.api.bean.common.DoctorDetailBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the click listeners and leave the
            // data views alone.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 7 to the registered property-change callbacks. The rebind is only
        // scheduled here, not run.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDataBean(@Nullable com.evvalia.api.bean.common.DoctorDetailBean.DataBean DataBean) {
        this.mDataBean = DataBean;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the image, the texts and the two visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentDataBeanImage = null;
        com.evvalia.api.bean.common.DoctorDetailBean.DataBean dataBean = mDataBean;
        java.lang.String dataBeanGrade = null;
        boolean dataBeanFollow = false;
        java.lang.String dataBeanHospital = null;
        java.lang.String dataBeanSign = null;
        com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment fragment = mFragment;
        int dataBeanReceiveCount = 0;
        java.lang.String stringValueOfDataBeanReceiveCount = null;
        java.lang.String dataBeanName = null;
        int dataBeanFollowBooViewGONEViewVISIBLE = 0;
        OnClickListenerImpl fragmentShowDoctorProfileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentToggleFollowAndroidViewViewOnClickListener = null;
        int dataBeanFollowBooViewVISIBLEViewGONE = 0;

        // 0x5 means a fragment change or invalidate-all. With a null fragment both listener locals
        // stay null, and the three views lose their click listeners below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (fragment != null) {
                    // read fragment::showDoctorProfile
                    fragmentShowDoctorProfileAndroidViewViewOnClickListener = (((mFragmentShowDoctorProfileAndroidViewViewOnClickListener == null) ? (mFragmentShowDoctorProfileAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentShowDoctorProfileAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::toggleFollow
                    fragmentToggleFollowAndroidViewViewOnClickListener = (((mFragmentToggleFollowAndroidViewViewOnClickListener == null) ? (mFragmentToggleFollowAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentToggleFollowAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the defaults stand: null texts, a receive count of 0 and follow
                // false.
                if (dataBean != null) {
                    // read dataBean.image
                    fragmentDataBeanImage = dataBean.image;
                    // read dataBean.grade
                    dataBeanGrade = dataBean.getGrade();
                    // read dataBean.follow
                    dataBeanFollow = dataBean.isFollow();
                    // read dataBean.hospital
                    dataBeanHospital = dataBean.getHospital();
                    // read dataBean.sign
                    dataBeanSign = dataBean.sign;
                    // read dataBean.name
                    dataBeanName = dataBean.name;
                    // read dataBean.receiveCount
                    dataBeanReceiveCount = dataBean.receiveCount;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataBeanFollow) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // read dataBean.follow ? View.GONE : View.VISIBLE
                dataBeanFollowBooViewGONEViewVISIBLE = ((dataBeanFollow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dataBean.follow ? View.VISIBLE : View.GONE
                dataBeanFollowBooViewVISIBLEViewGONE = ((dataBeanFollow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read String.valueOf(dataBean.receiveCount)
                stringValueOfDataBeanReceiveCount = java.lang.String.valueOf(dataBeanReceiveCount);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a bean change or full invalidation; a fragment-only change leaves
            // these views as they are.
            com.evvalia.commonwidget.util.BaseImageUtil.loadImage(this.mboundView1, fragmentDataBeanImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dataBeanSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataBeanGrade);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBeanHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDataBeanReceiveCount);
            this.mboundView7.setVisibility(dataBeanFollowBooViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(dataBeanFollowBooViewVISIBLEViewGONE);
            // mboundView9 receives the same sign text as mboundView10, but through
            // ViewUtils.bindText.
            com.evvalia.commonwidget.util.ViewUtils.bindText(this.mboundView9, dataBeanSign);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView6 opens the profile. mboundView7 and mboundView8 share the toggle
            // listener, so whichever of them is visible triggers toggleFollow.
            this.mboundView6.setOnClickListener(fragmentShowDoctorProfileAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(fragmentToggleFollowAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(fragmentToggleFollowAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment value;
        public OnClickListenerImpl setValue(com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment value) {
            this.value = value;
            // Returning null for a null fragment gives the caller no listener to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings attaches this listener only after setValue received a non-null
            // fragment, so value is set whenever the view can call it.
            this.value.showDoctorProfile(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment value;
        public OnClickListenerImpl1 setValue(com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.toggleFollow(view); 
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists that could trigger a rebind.
        return false;
    }
}
