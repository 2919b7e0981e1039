/*
 * Declares the typed view holder for the activity_case_surgery_example layout. It exposes three
 * views from that layout and one bindable variable, the CaseSurgeryExampleActivity. The static
 * inflate overloads build a new view tree from the layout, and the bind overloads attach to an
 * existing one. Overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated overloads that take one. The variable changes only through the
 * abstract setActivity, so a concrete subclass decides how a change reaches the views; getActivity
 * returns null until it has been set.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseSurgeryExampleActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivityCaseSurgeryExampleBinding extends ViewDataBinding {

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvSignature;

	@NonNull
	public final EvvaliaActionBar viewActionBar;

	@Bindable
	protected CaseSurgeryExampleActivity activity;

	/**
	 * The three view arguments are assigned in order to tvContent, tvSignature and viewActionBar,
	 * so callers must pass them in that order; obj and i2 go straight to the ViewDataBinding
	 * constructor.
	 */
	protected ActivityCaseSurgeryExampleBinding(Object obj, View view, int i2, TextView textView, TextView textView2, EvvaliaActionBar evvaliaActionBar) {
		super(obj, view, i2);
		this.tvContent = textView;
		this.tvSignature = textView2;
		this.viewActionBar = evvaliaActionBar;
	}

	@NonNull
	public static ActivityCaseSurgeryExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityCaseSurgeryExampleBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public CaseSurgeryExampleActivity getActivity() {
		return this.activity;
	}

	@Deprecated
	@NonNull
	public static ActivityCaseSurgeryExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
		return (ActivityCaseSurgeryExampleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_surgery_example, container, attachToParent, component);
	}

	@NonNull
	public static ActivityCaseSurgeryExampleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityCaseSurgeryExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToParent false, the new tree is returned unattached and the
		// caller must place it.
		return (ActivityCaseSurgeryExampleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_surgery_example, (ViewGroup) null, false, component);
	}

	@Deprecated
	public static ActivityCaseSurgeryExampleBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityCaseSurgeryExampleBinding) ViewDataBinding.bind(component, view, R.layout.activity_case_surgery_example);
	}

	public abstract void setActivity(@Nullable CaseSurgeryExampleActivity activity);
}
