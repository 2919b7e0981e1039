/*
 * Declares the typed view holder for the activity_case_surgery_info layout. It exposes the voice
 * play view, the comment text view and the action bar. It also holds two bindable variables: the
 * CaseSurgeryInfoActivity and an UnlockDocBean.SurgeryInfoBean with the data to show. The inflate
 * and bind overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. Both variables change only through
 * abstract setters, so the subclass controls when views refresh; the getters return null until
 * each setter has run.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.cases.UnlockDocBean;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseSurgeryInfoActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivityCaseSurgeryInfoBinding extends ViewDataBinding {

	@NonNull
	public final DocVoicePlayView voicePlayView;

	@NonNull
	public final TextView tvComment;

	@NonNull
	public final EvvaliaActionBar viewActionBar;

	@Bindable
	protected CaseSurgeryInfoActivity activity;

	@Bindable
	protected UnlockDocBean.SurgeryInfoBean surgeryInfo;

	/**
	 * Arguments map in order to voicePlayView, tvComment and viewActionBar, and the subclass
	 * relies on that order; obj and i2 pass straight to the ViewDataBinding constructor.
	 */
	protected ActivityCaseSurgeryInfoBinding(Object obj, View view, int i2, DocVoicePlayView docVoicePlayView, TextView textView, EvvaliaActionBar evvaliaActionBar) {
		super(obj, view, i2);
		this.voicePlayView = docVoicePlayView;
		this.tvComment = textView;
		this.viewActionBar = evvaliaActionBar;
	}

	@NonNull
	public static ActivityCaseSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCaseSurgeryInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public UnlockDocBean.SurgeryInfoBean getSurgeryInfo() {
		return this.surgeryInfo;
	}

	@Nullable
	public CaseSurgeryInfoActivity getActivity() {
		return this.activity;
	}

	@Deprecated
	@NonNull
	public static ActivityCaseSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
		// The cast holds because the binding found for this layout id is expected to be a subclass
		// of this type.
		return (ActivityCaseSurgeryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_surgery_info, container, attachToParent, component);
	}

	@NonNull
	public static ActivityCaseSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCaseSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToParent false, the new tree is returned unattached and the
		// caller must place it.
		return (ActivityCaseSurgeryInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_surgery_info, (ViewGroup) null, false, component);
	}

	@Deprecated
	public static ActivityCaseSurgeryInfoBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityCaseSurgeryInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_case_surgery_info);
	}

	public abstract void setSurgeryInfo(@Nullable UnlockDocBean.SurgeryInfoBean surgeryInfoBean);

	public abstract void setActivity(@Nullable CaseSurgeryInfoActivity caseSurgeryInfoActivity);
}
