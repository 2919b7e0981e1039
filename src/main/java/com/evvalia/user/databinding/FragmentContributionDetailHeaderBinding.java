/*
 * Declares the typed view handle for the contribution detail header layout. The static inflate and
 * bind methods build an instance from R.layout.fragment_contribution_detail_header through
 * ViewDataBinding, and a concrete subclass supplies the three setters. Three bindable variables
 * hold what the layout reads: the fragment, the detail bean and the comment page. Thirteen views
 * arrive through the constructor. Every one of them except commentList is stored a second time
 * under another field name, so both names point at the same view object.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.ScaleFrameLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment;

public abstract class FragmentContributionDetailHeaderBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setFragment, which also flags a rebind. Assigning this protected
     * field directly would change what the getter returns but would not refresh any view.
     */
    @Bindable
    protected ContributionDetailFragment fragment;
    /**
     * Feeds the title, the labels and the surgery fields, and is replaced only through
     * setDetailBean.
     */
    @Bindable
    protected CaseContributionDetailBean.DataBean detailBean;
    /**
     * Supplies the comment total that the subclass uses for the comment texts and their
     * visibility.
     */
    @Bindable
    protected CommentBean.CommentPagerBean.DataEntity comment;
    @NonNull
    public final DocProjectTagFlowView tagFlowView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout auditFailedLayout;
    @NonNull
    public final LinearLayout userLockLayout;
    @NonNull
    public final LinearLayout userUnlockLayout;
    /**
     * The only view here that has no second field name further down.
     */
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final ScaleFrameLayout pagerLayout;
    @NonNull
    public final TextView afterSurgeryView;
    @NonNull
    public final SuperTextView submitButton;
    @NonNull
    public final TextView moreView;
    @NonNull
    public final SuperTextView pagerCountButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager pager;

    /** The names ContributionDetailFragment uses for the views above. */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final LinearLayout lockLayout;

    @NonNull
    public final LinearLayout unlockLayout;

    @NonNull
    public final ScaleFrameLayout pagerFrame;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final SuperTextView statusText;

    @NonNull
    public final TextView emptyView;

    @NonNull
    public final SuperTextView pageIndicator;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final DocProjectTagFlowView labelView;

    /**
     * The subclass passes the views in this exact order from its mapped array, so reordering
     * parameters here means reordering its argument list too. Each alias is assigned from the same
     * parameter as its primary field, so, for example, pagerFrame and pagerLayout are one
     * ScaleFrameLayout.
     */
    protected FragmentContributionDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DocProjectTagFlowView tagFlowView, LinearLayout containerLayout, LinearLayout auditFailedLayout
        , LinearLayout userLockLayout, LinearLayout userUnlockLayout, RecyclerView commentList, ScaleFrameLayout pagerLayout
        , TextView afterSurgeryView, SuperTextView submitButton, TextView moreView, SuperTextView pagerCountButton
        , TextView titleView, ViewPager pager) {
        // The local field count is the number of observable fields the binding watches; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowView = tagFlowView;
        this.containerLayout = containerLayout;
        this.auditFailedLayout = auditFailedLayout;
        this.userLockLayout = userLockLayout;
        this.userUnlockLayout = userUnlockLayout;
        this.commentList = commentList;
        this.pagerLayout = pagerLayout;
        this.afterSurgeryView = afterSurgeryView;
        this.submitButton = submitButton;
        this.moreView = moreView;
        this.pagerCountButton = pagerCountButton;
        this.titleView = titleView;
        this.pager = pager;
        // From here on, each alias copies a parameter already stored above.
        this.contentLayout = containerLayout;
        this.statusLayout = auditFailedLayout;
        this.lockLayout = userLockLayout;
        this.unlockLayout = userUnlockLayout;
        this.pagerFrame = pagerLayout;
        this.contentText = afterSurgeryView;
        this.statusText = submitButton;
        this.emptyView = moreView;
        this.pageIndicator = pagerCountButton;
        this.descText = titleView;
        this.viewPager = pager;
        this.labelView = tagFlowView;
    }

    /**
     * The subclass records a dirty bit and schedules a rebind, so the new comment reaches the
     * views on the next binding pass rather than at once.
     */
    public abstract void setComment(@Nullable CommentBean.CommentPagerBean.DataEntity comment);

    @Nullable
    public CommentBean.CommentPagerBean.DataEntity getComment() {
        return comment;
    }

    public abstract void setFragment(@Nullable ContributionDetailFragment fragment);

    @Nullable
    public ContributionDetailFragment getFragment() {
        return fragment;
    }

    public abstract void setDetailBean(@Nullable CaseContributionDetailBean.DataBean detailBean);

    @Nullable
    public CaseContributionDetailBean.DataBean getDetailBean() {
        return detailBean;
    }

    /**
     * Uses the application-wide default binding component when none is given.
     */
    @NonNull
    public static FragmentContributionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentContributionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContributionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding class registered for this
        // layout id.
        return (FragmentContributionDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_detail_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentContributionDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (FragmentContributionDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_detail_header, null, false, component);
    }

    /**
     * For a view that was already inflated from this layout; binds it with the default component.
     */
    public static FragmentContributionDetailHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContributionDetailHeaderBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (FragmentContributionDetailHeaderBinding)ViewDataBinding.bind(component, view, R.layout.fragment_contribution_detail_header);
    }
}
