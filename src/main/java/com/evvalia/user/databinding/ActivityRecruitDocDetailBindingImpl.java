/*
 * Binds a RecruitDocDetailBean.DataBean and a RecruitDocDetailActivity to the views of the doc
 * detail page. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the view groups
 * those bits reach. The bean's fields feed nine views: two image loads through BaseImageUtil and
 * seven texts, two of them built from the bean's name and deadline. The activity feeds two click
 * listeners, which are kept in fields and reused, so a rebind only retargets them.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.bean.user.home.RecruitDocDetailBean;
import com.evvalia.api.utils.AppDateUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.RecruitDocDetailActivity;

public class ActivityRecruitDocDetailBindingImpl extends ActivityRecruitDocDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id land in slots 12 to 15, after the root and the tagged views in slots 0
        // to 11, so mapBindings needs 16 slots.
        sViewsWithIds.put(R.id.dptfv_projects, 12);
        sViewsWithIds.put(R.id.dptfv_doc_projects, 13);
        sViewsWithIds.put(R.id.rv_condition_list, 14);
        sViewsWithIds.put(R.id.rv_rule_list, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mRecruitDocDetailActivityOnClickRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mRecruitDocDetailActivityOnClickAchieveAndroidViewViewOnClickListener;

    public ActivityRecruitDocDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitDocDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 becomes docProjectsView and slot 12 projectsView, following the base
        // constructor's parameter order rather than the order of the ids above.
        super(bindingComponent, root, 0
            , (com.evvalia.commonwidget.DocProjectTagFlowView) bindings[13]
            , (com.evvalia.commonwidget.DocProjectTagFlowView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);

        // Sets bit 0x4, which both update masks in executeBindings include, so the first pass
        // refreshes every bound view and listener.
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
            mDirtyFlags = 0x4L;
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
        // Variable id 4 goes to the bean and id 1 to the activity; any other id is rejected with
        // false.
        if (4 == variableId) {
            setDataBean((RecruitDocDetailBean.DataBean) variable);
        }
        else if (1 == variableId) {
            setRecruitDocDetailActivity((RecruitDocDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataBean(@Nullable RecruitDocDetailBean.DataBean dataBean) {
        this.dataBean = dataBean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; together with 0x4 it forms the 0x5 mask that
            // gates the text and image updates.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 4 changed, then schedules the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRecruitDocDetailActivity(@Nullable RecruitDocDetailActivity recruitDocDetailActivity) {
        this.recruitDocDetailActivity = recruitDocDetailActivity;
        synchronized(this) {
            // Bit 0x2 joins 0x4 in the 0x6 mask that gates the click listeners, so a new activity
            // leaves the texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter running during this pass
            // leaves its bit for the rebind it requests instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so the whole pass works from the same pair of values.
        RecruitDocDetailBean.DataBean dataBean = this.dataBean;
        RecruitDocDetailActivity recruitDocDetailActivity = this.recruitDocDetailActivity;
        String dataBeanImage = null;
        String dataBeanSign = null;
        String dataBeanName = null;
        String dataBeanGrade = null;
        String dataBeanHospital = null;
        String titleText = null;
        String deadlineText = null;
        String receiveCountText = null;
        OnClickListenerImpl registerListener = null;
        OnClickListenerImpl1 achieveListener = null;

        // Example: after setDataBean alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the listeners keep their earlier state. A null bean
        // leaves every bean value null.
        if ((dirtyFlags & 0x5L) != 0) {
            String dataBeanDeadline = null;
            String dataBeanReceiveCount = null;
            if (dataBean != null) {
                dataBeanDeadline = dataBean.deadline;
                dataBeanGrade = dataBean.grade;
                dataBeanHospital = dataBean.hospital;
                dataBeanSign = dataBean.sign;
                dataBeanReceiveCount = dataBean.receiveCount;
                dataBeanName = dataBean.name;
                dataBeanImage = dataBean.image;
            }
            String deadlineDate = AppDateUtil.formatDate(dataBeanDeadline);
            // receiveCount is already a String, so this keeps its value as is and keeps null as
            // null.
            receiveCountText = dataBeanReceiveCount == null ? null : String.valueOf(dataBeanReceiveCount);
            // String concatenation turns a null name into the text null followed by the fixed
            // suffix. The deadline line likewise prefixes whatever formatDate returns.
            titleText = dataBeanName + "医生·案例招募";
            deadlineText = "报名截止日期：" + deadlineDate;
        }
        // With a null activity both listeners stay null, and because the 0x6 block below still
        // runs they are cleared from their views.
        if ((dirtyFlags & 0x6L) != 0 && recruitDocDetailActivity != null) {
            // reuse the listener instances across rebinds
            if (mRecruitDocDetailActivityOnClickRegisterAndroidViewViewOnClickListener == null) {
                mRecruitDocDetailActivityOnClickRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue retargets the reused instance at the current activity and returns it. It
            // returns null only for a null activity, which this branch excludes.
            registerListener = mRecruitDocDetailActivityOnClickRegisterAndroidViewViewOnClickListener.setValue(recruitDocDetailActivity);
            if (mRecruitDocDetailActivityOnClickAchieveAndroidViewViewOnClickListener == null) {
                mRecruitDocDetailActivityOnClickAchieveAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            achieveListener = mRecruitDocDetailActivityOnClickAchieveAndroidViewViewOnClickListener.setValue(recruitDocDetailActivity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same image string feeds both a header image and an avatar image, each loaded by
            // its own BaseImageUtil method.
            BaseImageUtil.loadHeaderImage(this.mboundView1, dataBeanImage);
            TextViewBindingAdapter.setText(this.mboundView10, dataBeanSign);
            TextViewBindingAdapter.setText(this.mboundView2, titleText);
            TextViewBindingAdapter.setText(this.mboundView3, deadlineText);
            BaseImageUtil.loadAvatarImage(this.mboundView4, dataBeanImage);
            TextViewBindingAdapter.setText(this.mboundView5, dataBeanName);
            TextViewBindingAdapter.setText(this.mboundView6, dataBeanGrade);
            TextViewBindingAdapter.setText(this.mboundView7, dataBeanHospital);
            TextViewBindingAdapter.setText(this.mboundView8, receiveCountText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView11 routes clicks to onClickRegister and mboundView9 to onClickAchieve.
            this.mboundView11.setOnClickListener(registerListener);
            this.mboundView9.setOnClickListener(achieveListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener calls into. executeBindings sets it before attaching the
         * listener to a view.
         */
        private RecruitDocDetailActivity value;
        public OnClickListenerImpl setValue(RecruitDocDetailActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and so remove the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onClickRegister(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private RecruitDocDetailActivity value;
        public OnClickListenerImpl1 setValue(RecruitDocDetailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onClickAchieve(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataBean
        flag 1 (0x2L): recruitDocDetailActivity
    flag mapping end*/
}
