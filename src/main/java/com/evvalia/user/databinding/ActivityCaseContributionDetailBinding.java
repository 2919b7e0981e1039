/*
 * Declares the typed binding for the contribution detail layout. It exposes two of the layout's
 * views and three bindable variables: the contribution data bean, a comment entry and the owning
 * detail activity. The static inflate and bind factories hand the layout id to ViewDataBinding,
 * which returns the matching concrete subclass. The default component is used unless one is passed
 * explicitly. Each setter is abstract, so the subclass can mark the variable dirty and schedule a
 * rebind. The getters only return the stored field, which is null until its setter runs.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;

public abstract class ActivityCaseContributionDetailBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout flContainer;

	@NonNull
	public final SuperTextView stvContent;

	@Bindable
	protected CaseContributionDetailBean.DataBean mDataBean;

	/**
	 * A single comment entry, bound independently of the data bean. It is null until setDataEntity
	 * is called.
	 */
	@Bindable
	protected CommentBean.CommentPagerBean.DataEntity mDataEntity;

	@Bindable
	protected CaseContributionDetailActivity mActivity;

	/**
	 * Stores only the two id-bearing views. The super call receives whatever local field count the
	 * subclass supplies for observable fields.
	 */
	protected ActivityCaseContributionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
													 FrameLayout flContainer, SuperTextView stvContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flContainer = flContainer;
		this.stvContent = stvContent;
	}

	public abstract void setDataBean(@Nullable CaseContributionDetailBean.DataBean dataBean);

	@Nullable
	public CaseContributionDetailBean.DataBean getDataBean() {
		return mDataBean;
	}

	public abstract void setDataEntity(@Nullable CommentBean.CommentPagerBean.DataEntity dataEntity);

	@Nullable
	public CommentBean.CommentPagerBean.DataEntity getDataEntity() {
		return mDataEntity;
	}

	public abstract void setActivity(@Nullable CaseContributionDetailActivity activity);

	@Nullable
	public CaseContributionDetailActivity getActivity() {
		return mActivity;
	}

	@NonNull
	public static ActivityCaseContributionDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCaseContributionDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_contribution_detail, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityCaseContributionDetailBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCaseContributionDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// Passes a null parent and false, so the returned root is detached and the caller must add
		// it, for example via setContentView.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_contribution_detail, null, false, bindingComponent);
	}

	public static ActivityCaseContributionDetailBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCaseContributionDetailBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		// The view must be the root of a tree inflated from activity_case_contribution_detail, and
		// the result is cast to this type.
		return (ActivityCaseContributionDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_case_contribution_detail);
	}
}
