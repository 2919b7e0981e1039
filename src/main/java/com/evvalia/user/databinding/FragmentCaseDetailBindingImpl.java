/*
 * Connects the case detail layout to its included header binding. setFragment, setData and
 * setComment each store a value, set their own dirty bit and request a rebind. executeBindings
 * later forwards only the changed values to the header, then runs the header's own pending
 * bindings. Invalidation, pending-state checks and the lifecycle owner are all passed on to the
 * header, so the two bindings refresh together. The header is also observed as local field 0, and
 * its changes set bit 0x1.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.user.R;

public class FragmentCaseDetailBindingImpl extends FragmentCaseDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root FrameLayout and 1 is the AppBarLayout, which holds the
        // included header whose binding goes in slot 2; slots 3 to 6 come from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"fragment_case_detail_header"}, new int[]{2}, new int[]{R.layout.fragment_case_detail_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_change, 3);
        sViewsWithIds.put(R.id.mrl_refresh, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.dvpv_voice, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;

    public FragmentCaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the header binding, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (com.evvalia.commonwidget.DocVoicePlayView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (com.evvalia.user.databinding.FragmentCaseDetailHeaderBinding) bindings[2]
            , (com.evvalia.commonwidget.refresh.MyRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full refresh redraws its views even when none of the
        // three values changed.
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
        // Pending header work counts as pending here, because executeBindings is what flushes it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 4 and 5 map to fragment, data and comment, the same ids each setter passes to
        // notifyPropertyChanged.
        if (7 == variableId) {
            setFragment((com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment) variable);
        }
        else if (4 == variableId) {
            setData((com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean) variable);
        }
        else if (5 == variableId) {
            setComment((com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header uses the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.evvalia.user.databinding.FragmentCaseDetailHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it sets bit 0x1 and returns true. Any other id returns false and
     * leaves the flags alone.
     */
    private boolean onChangeHeaderBinding(com.evvalia.user.databinding.FragmentCaseDetailHeaderBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // localize variables for thread safety
        com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment fragment = this.fragment;
        com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean data = this.data;
        com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity comment = this.comment;

        // The 0x14 mask means data (0x4) or a full rebind (0x10). For example, after only
        // setComment, dirtyFlags is 0x8: this test and the 0x12 test give zero, while 0x18 gives
        // 0x8, so only the comment is pushed. After invalidateAll, 0x10 passes all three tests.
        if ((dirtyFlags & 0x14L) != 0) {

                // read headerBinding.setData(data)
                headerBinding.setData(data);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read headerBinding.setComment(comment)
                headerBinding.setComment(comment);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read headerBinding.setFragment(fragment)
                headerBinding.setFragment(fragment);
        }
        // Runs the header's bindings now, in this same pass, so the values pushed above reach its
        // views together with this binding's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): fragment
        flag 2 (0x4L): data
        flag 3 (0x8L): comment
        flag 4 (0x10L): null
    flag mapping end*/
}
