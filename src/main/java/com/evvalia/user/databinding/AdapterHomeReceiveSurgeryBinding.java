/*
 * Declares the binding for the adapter_home_receive_surgery layout. It exposes three views by
 * field and keeps one DataBean in mData. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. How mData reaches
 * the views is left to the subclass that implements setData.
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

import com.evvalia.api.bean.user.home.HomeReserveSurgeryBean;
import com.evvalia.user.R;

public abstract class AdapterHomeReceiveSurgeryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  @Bindable
  protected HomeReserveSurgeryBean.DataBean mData;

  protected AdapterHomeReceiveSurgeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, TextView leftTextView, TextView rightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  @NonNull
  public static AdapterHomeReceiveSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the inflated layout is
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterHomeReceiveSurgeryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HomeReserveSurgeryBean.DataBean getData() {
    return mData;
  }

  public abstract void setData(@Nullable HomeReserveSurgeryBean.DataBean data);

  @Deprecated
  @NonNull
  public static AdapterHomeReceiveSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterHomeReceiveSurgeryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_receive_surgery, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeReceiveSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeReceiveSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the layout detached, so no parent
    // layout params are applied to its root.
    return (AdapterHomeReceiveSurgeryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_receive_surgery, null, false, component);
  }

  @Deprecated
  public static AdapterHomeReceiveSurgeryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomeReceiveSurgeryBinding)ViewDataBinding.bind(component, view, R.layout.adapter_home_receive_surgery);
  }
}
