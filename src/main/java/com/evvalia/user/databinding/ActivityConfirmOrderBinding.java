/*
 * Declares the typed view holder for the activity_confirm_order layout. It exposes a check box, an
 * edit text, a recycler view and a submit text view. It also holds three bindable variables: an
 * order data entity, a boxed Double price and the ConfirmOrderActivity. The inflate and bind
 * overloads either build the view tree from the layout or attach to an existing one, supplying
 * DataBindingUtil's default component when none is given. Each variable changes only through its
 * abstract setter, which leaves the refresh logic to a concrete subclass; each getter returns null
 * until its setter runs.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.order.ConfirmOrderBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.ConfirmOrderActivity;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {

	@NonNull
	public final CheckBox checkBox;

	@NonNull
	public final EditText editText;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView submitText;

	@Bindable
	protected ConfirmOrderBean.DataEntity data;

	/**
	 * As a boxed Double the price starts as null and may be set back to null, so any code that
	 * unboxes it must check for null first.
	 */
	@Bindable
	protected Double price;

	@Bindable
	protected ConfirmOrderActivity activity;

	/**
	 * The four views are assigned in argument order, so the subclass must pass the check box, edit
	 * text, recycler view and then the submit text view.
	 */
	protected ActivityConfirmOrderBinding(Object obj, View view, int i2, CheckBox checkBox, EditText editText, RecyclerView recyclerView, TextView textView) {
		super(obj, view, i2);
		this.checkBox = checkBox;
		this.editText = editText;
		this.recyclerView = recyclerView;
		this.submitText = textView;
	}

	@NonNull
	public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
		return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityConfirmOrderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Nullable
	public ConfirmOrderBean.DataEntity getData() {
		return this.data;
	}

	@Nullable
	public Double getPrice() {
		return this.price;
	}

	@Nullable
	public ConfirmOrderActivity getActivity() {
		return this.activity;
	}

	@Deprecated
	@NonNull
	public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
		return (ActivityConfirmOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_order, container, attachToParent, component);
	}

	@NonNull
	public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToParent false, the new tree comes back unattached for the
		// caller to place.
		return (ActivityConfirmOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_order, (ViewGroup) null, false, component);
	}

	@Deprecated
	public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityConfirmOrderBinding) ViewDataBinding.bind(component, view, R.layout.activity_confirm_order);
	}

	public abstract void setData(@Nullable ConfirmOrderBean.DataEntity dataEntity);

	public abstract void setActivity(@Nullable ConfirmOrderActivity confirmOrderActivity);

	public abstract void setPrice(@Nullable Double aDouble);
}
