/*
 * Declares the typed binding for the share-image layout. It holds references to three of the
 * layout's views and two bindable variables: a contribution data bean and the owning share
 * activity. Callers get an instance through inflate, which builds a new view tree from the layout,
 * or through bind, which attaches to a tree already inflated from it. Both paths let
 * ViewDataBinding pick the concrete subclass. Variables are written only through the abstract
 * setters, so the subclass can mark them dirty and schedule a rebind, while the getters just read
 * the protected fields.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseContributionShareImageActivity;

public abstract class ActivityCaseCollectionShareImageBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout flShare;

	@NonNull
	public final ShareImgView sivShare;

	@NonNull
	public final TextView tvContent;

	/**
	 * The subclass reads this on each rebind. Change it through setDataBean, because assigning the
	 * field directly schedules no rebind.
	 */
	@Bindable
	protected CaseContributionDetailBean.DataBean mDataBean;

	/**
	 * Kept so a click handler in the subclass can act on the activity; it stays null until
	 * setActivity is called.
	 */
	@Bindable
	protected CaseContributionShareImageActivity mActivity;

	protected ActivityCaseCollectionShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
													 FrameLayout flShare, ShareImgView sivShare, TextView tvContent) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flShare = flShare;
		this.sivShare = sivShare;
		this.tvContent = tvContent;
	}

	public abstract void setDataBean(@Nullable CaseContributionDetailBean.DataBean dataBean);

	@Nullable
	public CaseContributionDetailBean.DataBean getDataBean() {
		return mDataBean;
	}

	public abstract void setActivity(@Nullable CaseContributionShareImageActivity activity);

	@Nullable
	public CaseContributionShareImageActivity getActivity() {
		return mActivity;
	}

	/**
	 * Uses the default binding component. When attachToRoot is true, the inflated tree is added to
	 * root.
	 */
	@NonNull
	public static ActivityCaseCollectionShareImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCaseCollectionShareImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_collection_share_image, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityCaseCollectionShareImageBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCaseCollectionShareImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
		// Passes a null parent and false, so the returned root is detached and the caller must
		// place it itself.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_collection_share_image, null, false, bindingComponent);
	}

	/**
	 * The view must be the root of a tree inflated from activity_case_collection_share_image, and
	 * the result is cast to this type.
	 */
	public static ActivityCaseCollectionShareImageBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ActivityCaseCollectionShareImageBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
		return (ActivityCaseCollectionShareImageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_case_collection_share_image);
	}
}
