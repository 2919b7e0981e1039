/*
 * Copies fields of the data bean into untagged views and turns a click on one of them into
 * finishing the bound activity. Each setter records a bit in _dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views they cover. Bit 0x1 marks the data bean, 0x2 the activity and 0x4 a full invalidation. The
 * constructor sets 0x4, so the first pass fills every view and installs the click listener.
 */
package com.evvalia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.user.R;
import com.evvalia.user.generated.callback.OnClickListener;
import com.evvalia.user.pages.cases.page.CaseContributionShareImageActivity;

public class ActivityCaseCollectionShareImageBindingImpl extends ActivityCaseCollectionShareImageBinding implements OnClickListener.Listener {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Maps the id-bearing views to slots 6 to 8. Slots 0 to 5 hold views located by binding
		// tags, which is why mapBindings asks for 9 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.fl_share, 6);
		sViewsWithIds.put(R.id.tv_content, 7);
		sViewsWithIds.put(R.id.siv_share, 8);
	}

	@Nullable
	private final View.OnClickListener mCallback1;

	// views
	@NonNull
	private final LinearLayout mboundView0;

	@NonNull
	private final ImageView mboundView1;

	@NonNull
	private final TextView mboundView2;

	@NonNull
	private final ImageView mboundView3;

	@NonNull
	private final TextView mboundView4;

	@NonNull
	private final TextView mboundView5;

	/**
	 * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
	 * any binding runs.
	 */
	private long _dirtyFlags = -1;

	public ActivityCaseCollectionShareImageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ActivityCaseCollectionShareImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The local field count is 0 because no observable fields are tracked, which matches
		// onFieldChange returning false.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[6]
				, (ShareImgView) bindings[8]
				, (TextView) bindings[7]
		);
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (ImageView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		// listeners
		this.mCallback1 = new OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshots and clears the flags under the lock, so a setter that runs meanwhile sets
			// a fresh bit for the next pass instead of losing it.
			dirtyFlags = this._dirtyFlags;
			this._dirtyFlags = 0;
		}
		final CaseContributionDetailBean.DataBean dataBean = this.mDataBean;
		java.lang.String dataBeanItemInfoCoverCover = null;
		java.lang.String dataBeanFansInfoHeadImage = null;
		java.lang.String dataBeanName = null;
		java.lang.String dataBeanFansInfoNickName = null;
		com.evvalia.api.bean.common.ImageBean dataBeanItemInfoCover = null;
		com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean.ItemInfoBean dataBeanItemInfo = null;
		com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean.MyFansInfoBean dataBeanFansInfo = null;

		// Mask 0x5 means the bean changed or everything was invalidated. For example, after only
		// setActivity the flags are 0x2, 0x2 & 0x5 is 0, and no view is touched.
		if ((dirtyFlags & 0x5L) != 0) {


			// Each level of the chain is null-checked. A null bean or nested object leaves the
			// matching value null, and that null is passed on to the image loader or setText.
			if (dataBean != null) {
				// read dataBean.itemInfo
				dataBeanItemInfo = dataBean.itemInfo;
				// read dataBean.name
				dataBeanName = dataBean.name;
				// read dataBean.fansInfo
				dataBeanFansInfo = dataBean.fansInfo;
			}


			if (dataBeanItemInfo != null) {
				// read dataBean.itemInfo.cover
				dataBeanItemInfoCover = dataBeanItemInfo.cover;
			}
			if (dataBeanFansInfo != null) {
				// read dataBean.fansInfo.nickName
				dataBeanFansInfoNickName = dataBeanFansInfo.nickName;
				// read dataBean.fansInfo.headImage
				dataBeanFansInfoHeadImage = dataBeanFansInfo.headImage;
			}


			if (dataBeanItemInfoCover != null) {
				// read dataBean.itemInfo.cover.cover
				dataBeanItemInfoCoverCover = dataBeanItemInfoCover.cover;
			}
		}
		if ((dirtyFlags & 0x5L) != 0) {
			com.evvalia.commonwidget.util.BaseImageUtil.loadHeadImage(this.mboundView1, dataBeanFansInfoHeadImage);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataBeanFansInfoNickName);
			com.evvalia.commonwidget.util.BaseImageUtil.loadCoverImage(this.mboundView3, dataBeanItemInfoCoverCover);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBeanName);
		}
		// Only a full invalidation installs the listener. A later setDataBean (0x1) skips this
		// step because the listener reads the activity at click time.
		if ((dirtyFlags & 0x4L) != 0) {

			this.mboundView5.setOnClickListener(mCallback1);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this._dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces the flags rather than ORing into them. The value 0x4 alone passes both the
			// 0x5 and 0x4 tests.
			this._dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Accepts the ids the setters pass to notifyPropertyChanged: 4 for the bean and 1 for the
		// activity. Any other id returns false and changes nothing.
		if (4 == variableId) {
			setDataBean((com.evvalia.api.bean.user.cases.CaseContributionDetailBean.DataBean) variable);
		} else if (1 == variableId) {
			setActivity((com.evvalia.user.pages.cases.page.CaseContributionShareImageActivity) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDataBean(@Nullable final CaseContributionDetailBean.DataBean dataBean) {
		this.mDataBean = dataBean;
		synchronized (this) {
			_dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setActivity(@Nullable final CaseContributionShareImageActivity activity) {
		this.mActivity = activity;
		synchronized (this) {
			_dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int id, View callbackArg_0) {
		// localize variables for thread safety
		// activity
		com.evvalia.user.pages.cases.page.CaseContributionShareImageActivity activity = mActivity;
		// activity != null
		boolean activityJavaLangObjectNull = false;



		activityJavaLangObjectNull = (activity) != (null);
		if (activityJavaLangObjectNull) {



			activity.finish();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
