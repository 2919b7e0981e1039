/*
 * Fills the surgery-info screen from a SurgeryInfoBean and routes its clicks to the
 * CaseSurgeryInfoActivity. Each setter stores its variable, sets its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings then snapshots and clears the bits and
 * refreshes only the views that depend on what changed. Bean fields are copied into locals and
 * turned into text, visibility and image loads; the activity is wrapped in two cached listener
 * objects that forward to onVoiceClick and onDocHomeClick. The constructor pulls the views out of
 * the mapped array, clears their tags, then invalidates everything so the first pass binds every
 * view.
 */
package com.evvalia.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseSurgeryInfoActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class ActivityCaseSurgeryInfoBindingImpl extends ActivityCaseSurgeryInfoBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	/**
	 * These listener objects are cached across passes, so each rebind reuses one object per
	 * handler and only swaps the activity it points to.
	 */
	private OnClickListenerImpl mActivityOnVoiceClickAndroidViewViewOnClickListener;

	private OnClickListenerImpl1 mActivityOnDocHomeClickAndroidViewViewOnClickListener;

	@NonNull
	private final TextView mboundView10;

	@NonNull
	private final TextView mboundView11;

	@NonNull
	private final TextView mboundView12;

	@NonNull
	private final SuperTextView mboundView13;

	@NonNull
	private final TextView mboundView14;

	@NonNull
	private final TextView mboundView15;

	@NonNull
	private final LinearLayout mboundView16;

	@NonNull
	private final TextView mboundView17;

	@NonNull
	private final LinearLayout mboundView18;

	@NonNull
	private final TextView mboundView19;

	@NonNull
	private final ImageView mboundView2;

	@NonNull
	private final LinearLayout mboundView20;

	@NonNull
	private final TextView mboundView21;

	@NonNull
	private final LinearLayout mboundView22;

	@NonNull
	private final TextView mboundView23;

	@NonNull
	private final LinearLayout mboundView24;

	@NonNull
	private final TextView mboundView25;

	@NonNull
	private final TextView mboundView3;

	@NonNull
	private final TextView mboundView4;

	@NonNull
	private final TextView mboundView5;

	@NonNull
	private final SuperTextView mboundView6;

	@NonNull
	private final LinearLayout mboundView7;

	@NonNull
	private final ImageView mboundView8;

	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	private final LinearLayout voiceContainer1;

	// bit 0: surgeryInfo, bit 1: activity, bit 2: full invalidation
	private long mDirtyFlags = -1L;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		sViewsWithIds = sparseIntArray;
		// Only these two views, which have ids but no expressions, get fixed slots 26 and 27;
		// slots 0 to 25 are the tagged views the layout binds.
		sparseIntArray.put(R.id.view_action_bar, 26);
		sparseIntArray.put(R.id.dvpv_voice, 27);
	}

	public ActivityCaseSurgeryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
	}

	@Override
	public boolean setVariable(int index, @Nullable Object variable) {
		// Variable id 4 is the bean and id 1 is the activity, matching the ids the setters pass to
		// notifyPropertyChanged; unknown ids return false.
		if (4 == index) {
			setSurgeryInfo((UnlockDocBean.SurgeryInfoBean)variable);
		}
		else if (1 == index) {
			setActivity((CaseSurgeryInfoActivity)variable);
		}
		else {
			return false;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		// Reading and clearing the bits under one lock means a setter that runs after this
		// snapshot leaves its bit set for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		UnlockDocBean.SurgeryInfoBean surgeryInfo = this.surgeryInfo;
		CaseSurgeryInfoActivity activity = this.activity;
		int voiceTime = 0;
		// Mask 5 keeps bit 0 (bean changed) and bit 2 (full invalidation). For example, after
		// construction the flags are 4, so 4 & 5 = 4 and every bean-driven view is refreshed.
		long surgeryInfoFlags = 5L & dirtyFlags;
		String address;
		String orderNo;
		String voiceUrl;
		String projectName;
		String bookDate;
		boolean voiceUrlEmpty;
		String commentText;
		String hospital;
		String amount;
		String grade;
		String docName;
		String headImage;
		if (surgeryInfoFlags != 0L) {
			// A null bean still goes through the refresh: every string becomes null and voiceTime
			// stays 0, so the views are cleared rather than left showing older data.
			if (surgeryInfo != null) {
				voiceTime = surgeryInfo.voiceTime;
				grade = surgeryInfo.grade;
				hospital = surgeryInfo.hospital;
				address = surgeryInfo.address;
				orderNo = surgeryInfo.orderNo;
				voiceUrl = surgeryInfo.voiceUrl;
				projectName = surgeryInfo.projectName;
				bookDate = surgeryInfo.bookDate;
				headImage = surgeryInfo.headImage;
				docName = surgeryInfo.docName;
				amount = surgeryInfo.amount;
			}
			else {
				amount = null;
				headImage = null;
				docName = null;
				grade = null;
				hospital = null;
				bookDate = null;
				address = null;
				orderNo = null;
				voiceUrl = null;
				projectName = null;
			}
			String voiceTimeText = TimeUtils.formatDuration(voiceTime);
			voiceUrlEmpty = TextUtils.isEmpty(voiceUrl);
			// The comment label is a fixed prefix followed by the formatted duration, so it is
			// built even when the bean is null, using a duration of 0.
			commentText = "医生点评" + voiceTimeText;
		}
		else {
			// When the bean bits are clear these values are never read, because every use below is
			// guarded by the same surgeryInfoFlags test.
			commentText = null;
			amount = null;
			headImage = null;
			docName = null;
			grade = null;
			hospital = null;
			bookDate = null;
			address = null;
			orderNo = null;
			voiceUrl = null;
			projectName = null;
			voiceUrlEmpty = false;
		}
		// Mask 6 keeps bit 1 (activity changed) and bit 2, so a bean-only change (flags 1) skips
		// all listener work.
		long activityFlags = dirtyFlags & 6L;
		OnClickListenerImpl activityOnVoiceClickAndroidViewViewOnClickListener;
		OnClickListenerImpl1 activityOnDocHomeClickAndroidViewViewOnClickListener;
		// With a null activity both listeners stay null, and the guarded block below clears the
		// click handlers on the three views.
		if (activityFlags != 0L && activity != null) {
			OnClickListenerImpl voiceClickListener = this.mActivityOnVoiceClickAndroidViewViewOnClickListener;
			if (voiceClickListener == null) {
				voiceClickListener = new OnClickListenerImpl();
				this.mActivityOnVoiceClickAndroidViewViewOnClickListener = voiceClickListener;
			}
			// setActivity returns the listener itself for a non-null activity, so the same
			// instance is handed to the views on each pass.
			activityOnVoiceClickAndroidViewViewOnClickListener = voiceClickListener.setActivity(activity);
			OnClickListenerImpl1 docHomeClickListener = this.mActivityOnDocHomeClickAndroidViewViewOnClickListener;
			if (docHomeClickListener == null) {
				docHomeClickListener = new OnClickListenerImpl1();
				this.mActivityOnDocHomeClickAndroidViewViewOnClickListener = docHomeClickListener;
			}
			activityOnDocHomeClickAndroidViewViewOnClickListener = docHomeClickListener.setActivity(activity);
		}
		else {
			activityOnVoiceClickAndroidViewViewOnClickListener = null;
			activityOnDocHomeClickAndroidViewViewOnClickListener = null;
		}

		if (surgeryInfoFlags != 0L) {
			ViewUtils.bindVisibility(this.voiceContainer1, Boolean.valueOf(voiceUrlEmpty));
			TextViewBindingAdapter.setText(this.mboundView10, docName);
			TextViewBindingAdapter.setText(this.mboundView11, grade);
			TextViewBindingAdapter.setText(this.mboundView12, hospital);
			TextViewBindingAdapter.setText(this.mboundView14, docName);
			// Optional fields are bound in pairs: ViewUtils.bindVisibility gets the raw value for
			// the row container, and TextViewBindingAdapter.setText writes that value into the
			// row's text view.
			ViewUtils.bindVisibility((View) this.mboundView15, (Object) grade);
			TextViewBindingAdapter.setText(this.mboundView15, grade);
			ViewUtils.bindVisibility(this.mboundView16, projectName);
			TextViewBindingAdapter.setText(this.mboundView17, projectName);
			ViewUtils.bindVisibility(this.mboundView18, address);
			TextViewBindingAdapter.setText(this.mboundView19, address);
			// The head image goes into both mboundView2 and mboundView8 from the same URL string,
			// and docName, grade and hospital are likewise written to two sets of text views.
			BaseImageUtil.loadImage(this.mboundView2, headImage);
			ViewUtils.bindVisibility(this.mboundView20, bookDate);
			TextViewBindingAdapter.setText(this.mboundView21, bookDate);
			ViewUtils.bindVisibility(this.mboundView22, amount);
			TextViewBindingAdapter.setText(this.mboundView23, amount);
			ViewUtils.bindVisibility(this.mboundView24, orderNo);
			TextViewBindingAdapter.setText(this.mboundView25, orderNo);
			TextViewBindingAdapter.setText(this.mboundView3, docName);
			TextViewBindingAdapter.setText(this.mboundView4, grade);
			TextViewBindingAdapter.setText(this.mboundView5, hospital);
			ViewUtils.bindVisibility(this.mboundView7, voiceUrl);
			BaseImageUtil.loadImage(this.mboundView8, headImage);
			TextViewBindingAdapter.setText(this.tvComment, commentText);
		}

		if (activityFlags != 0L) {
			// Both doctor-home views share one listener, while tvComment gets the voice listener.
			// These are reset only when the activity bits are set, so a bean-only change leaves
			// the handlers in place.
			this.mboundView13.setOnClickListener(activityOnDocHomeClickAndroidViewViewOnClickListener);
			this.mboundView6.setOnClickListener(activityOnDocHomeClickAndroidViewViewOnClickListener);
			this.tvComment.setOnClickListener(activityOnVoiceClickAndroidViewViewOnClickListener);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	private ActivityCaseSurgeryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 9 is the comment text view, and slots 26 and 27 are the action bar and voice view,
		// matching the index table; a cast fails at runtime if the layout puts a different view
		// type in a slot.
		super(bindingComponent, root, 0, (DocVoicePlayView)bindings[27], (TextView)bindings[9], (EvvaliaActionBar)bindings[26]);
		this.rootLayout = (LinearLayout)bindings[0];
		this.rootLayout.setTag(null);
		this.voiceContainer1 = (LinearLayout)bindings[1];
		this.voiceContainer1.setTag(null);
		this.mboundView10 = (TextView)bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (TextView)bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (TextView)bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView13 = (SuperTextView)bindings[13];
		this.mboundView13.setTag(null);
		this.mboundView14 = (TextView)bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView15 = (TextView)bindings[15];
		this.mboundView15.setTag(null);
		this.mboundView16 = (LinearLayout)bindings[16];
		this.mboundView16.setTag(null);
		this.mboundView17 = (TextView)bindings[17];
		this.mboundView17.setTag(null);
		this.mboundView18 = (LinearLayout)bindings[18];
		this.mboundView18.setTag(null);
		this.mboundView19 = (TextView)bindings[19];
		this.mboundView19.setTag(null);
		this.mboundView2 = (ImageView)bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView20 = (LinearLayout)bindings[20];
		this.mboundView20.setTag(null);
		this.mboundView21 = (TextView)bindings[21];
		this.mboundView21.setTag(null);
		this.mboundView22 = (LinearLayout)bindings[22];
		this.mboundView22.setTag(null);
		this.mboundView23 = (TextView)bindings[23];
		this.mboundView23.setTag(null);
		this.mboundView24 = (LinearLayout)bindings[24];
		this.mboundView24.setTag(null);
		this.mboundView25 = (TextView)bindings[25];
		this.mboundView25.setTag(null);
		this.mboundView3 = (TextView)bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView)bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView)bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (SuperTextView)bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (LinearLayout)bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (ImageView)bindings[8];
		this.mboundView8.setTag(null);
		this.tvComment.setTag(null);
		setRootTag(root);
		// Runs last so that every field is assigned before the first pass; it replaces the initial
		// -1 with only the full-invalidation bit.
		invalidateAll();
	}

	@Override
	public void setSurgeryInfo(@Nullable UnlockDocBean.SurgeryInfoBean surgeryInfo) {
		this.surgeryInfo = surgeryInfo;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public void setActivity(@Nullable CaseSurgeryInfoActivity activity) {
		this.activity = activity;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int errorBits) {
		return false;
	}

	public static class OnClickListenerImpl implements View.OnClickListener {

		private CaseSurgeryInfoActivity activity;

		public OnClickListenerImpl setActivity(CaseSurgeryInfoActivity value) {
			this.activity = value;
			// Returning null for a null activity lets the caller give views no listener at all,
			// instead of one that would throw in onClick.
			if (value == null) {
				return null;
			}
			return this;
		}

		@Override
		public void onClick(View arg0) {
			// Assumes setActivity was last called with a non-null value; executeBindings only
			// installs this object in that case.
			this.activity.onVoiceClick(arg0);
		}
	}

	public static class OnClickListenerImpl1 implements View.OnClickListener {

		private CaseSurgeryInfoActivity activity;

		public OnClickListenerImpl1 setActivity(CaseSurgeryInfoActivity value) {
			this.activity = value;
			if (value == null) {
				return null;
			}
			return this;
		}

		@Override
		public void onClick(View arg0) {
			this.activity.onDocHomeClick(arg0);
		}
	}
}
