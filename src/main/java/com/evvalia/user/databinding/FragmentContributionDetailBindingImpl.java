/*
 * Binds a layout whose app bar holds an included header layout, passing three variables through to
 * the header's binding. Each setter stores its value, raises one bit in mDirtyFlags and schedules
 * a rebind. executeBindings clears the bits under lock, forwards only the values whose own bit or
 * the invalidate-all bit is set, then always runs the header's pending bindings. The header is
 * also tracked as observable local field 0, so a change it reports marks this binding dirty.
 * Invalidation and lifecycle owners are pushed down to the header as well.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.evvalia.user.R;

public class FragmentContributionDetailBindingImpl extends FragmentContributionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; setIncludes records that the view at slot 1 contains the header layout,
        // whose binding is placed at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"fragment_contribution_detail_header"}, new int[] {2}, new int[] {R.layout.fragment_contribution_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-located views fill slots 3 to 6.
        sViewsWithIds.put(R.id.fl_change, 3);
        sViewsWithIds.put(R.id.mrl_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.dvpv_voice, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public FragmentContributionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContributionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the header binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (com.evvalia.commonwidget.DocVoicePlayView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.evvalia.user.databinding.FragmentContributionDetailHeaderBinding) bindings[2]
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; the masks 0x14, 0x18 and 0x12 in executeBindings
                // all include it, so every forward runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the header also counts, even when this binding's own flags are
        // clear.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 4 and 7 select comment data, detail data and the fragment; any other id changes
        // nothing and returns false.
        if (5 == variableId) {
            setCommentData((com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity) variable);
        }
        else if (4 == variableId) {
            setDetailData((com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean) variable);
        }
        else if (7 == variableId) {
            setContributionFragment((com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentData(@Nullable com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity CommentData) {
        this.mCommentData = CommentData;
        synchronized(this) {
            // Bit 0x8 is matched only by the mask 0x18 in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDetailData(@Nullable com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean DetailData) {
        this.mDetailData = DetailData;
        synchronized(this) {
            // Bit 0x4 is matched only by the mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setContributionFragment(@Nullable com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment ContributionFragment) {
        this.mContributionFragment = ContributionFragment;
        synchronized(this) {
            // Bit 0x2 is matched only by the mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the header so that its own bindings use it too.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the header; no other local field is registered.
                return onChangeHeader((com.evvalia.user.databinding.FragmentContributionDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(FragmentContributionDetailHeaderBinding HeaderBinding, int fieldId) {
        switch (fieldId) {
            // any change of the included header binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is tested by no mask in executeBindings; returning true reports
                        // the change to the base class, and the next pass still reaches
                        // executeBindingsOn for the header.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment contributionFragment = mContributionFragment;
        com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean detailData = mDetailData;
        com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity commentData = mCommentData;
        // Example: after setCommentData alone the flags are 0x8; 0x8 & 0x14 and 0x8 & 0x12 are 0,
        // so only setComment runs.
        if ((dirtyFlags & 0x14L) != 0) {

            this.headerBinding.setDetailBean(detailData);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerBinding.setComment(commentData);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.headerBinding.setFragment(contributionFragment);
        }
        // Runs on every pass, so the header applies whatever these setters just marked and any
        // changes of its own.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): contributionFragment
        flag 2 (0x4L): detailData
        flag 3 (0x8L): commentData
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
