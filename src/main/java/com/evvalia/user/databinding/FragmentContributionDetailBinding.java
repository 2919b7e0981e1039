/*
 * Declares typed references to a layout's views, including the binding of an included header
 * layout, plus three bindable variables: comment data, detail data and a fragment. A subclass
 * supplies the setters and decides how the values reach the views. Static inflate and bind methods
 * create an instance by inflating the fragment_contribution_detail layout or by attaching to an
 * inflated view, passing the default binding component when none is given.
 */
package com.evvalia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public abstract class FragmentContributionDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.evvalia.commonwidget.DocVoicePlayView voicePlayView;
    @NonNull
    public final android.widget.FrameLayout changeLayout;
    @Bindable
    protected com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity mCommentData;
    @Bindable
    protected com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean mDetailData;
    @Bindable
    protected com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment mContributionFragment;
    /**
     * Binding object of the included header layout, exposed so callers can reach the header's own
     * views and variables.
     */
    @NonNull
    public final com.evvalia.user.databinding.FragmentContributionDetailHeaderBinding headerBinding;
    @NonNull
    public final com.evvalia.commonwidget.refresh.MyRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    protected FragmentContributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evvalia.commonwidget.DocVoicePlayView voicePlayView
        , android.widget.FrameLayout changeLayout
        , com.evvalia.user.databinding.FragmentContributionDetailHeaderBinding headerBinding
        , com.evvalia.commonwidget.refresh.MyRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView listView
    ) {
        // The local field count passed on tells the base class how many observable fields to
        // track; the header counts as one of them in the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.voicePlayView = voicePlayView;
        this.changeLayout = changeLayout;
        this.headerBinding = headerBinding;
        // Registers the header as a child binding of this one, so the library links the two, such
        // as for rebinding.
        setContainedBinding(this.headerBinding);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
    }
    /**
     * In the subclass, each setter stores its value, raises its own dirty bit and schedules a
     * rebind that forwards the value to the header.
     */
    public abstract void setCommentData(@Nullable com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity CommentData);
    @Nullable
    public com.evvalia.api.bean.user.cases.CommentBean.CommentPagerBean.DataEntity getCommentData() {
        return mCommentData;
    }
    public abstract void setDetailData(@Nullable com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean DetailData);
    @Nullable
    public com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean getDetailData() {
        return mDetailData;
    }
    public abstract void setContributionFragment(@Nullable com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment ContributionFragment);
    @Nullable
    public com.evvalia.user.pages.cases.page.fragments.ContributionDetailFragment getContributionFragment() {
        return mContributionFragment;
    }
    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the new view is attached to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the delegated overload passes null and
        // false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContributionDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflating the layout and creating the matching binding object are left to the library.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_detail
            , root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentContributionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contribution_detail, null, false, component);
    }
    @Deprecated
    public static FragmentContributionDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to a view already inflated from this layout and casts the library's result to
        // this type.
        return (FragmentContributionDetailBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_contribution_detail);
    }

}
