/*
 * Declares the typed binding for the activity_goods_pay_success layout, with a
 * GoodsPaySuccessActivity as its one bindable variable. The static inflate and bind factories pass
 * the fixed layout id to ViewDataBinding to build or attach the views. The concrete subclass
 * supplies setActivity and the view updates.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.GoodsPaySuccessActivity;

public abstract class ActivityGoodsPaySuccessBinding extends ViewDataBinding {
  /**
   * executeBindings in the implementing class reads this field to wire the click listeners, and
   * setActivity writes it.
   */
  @Bindable
  protected GoodsPaySuccessActivity mActivity;

  protected ActivityGoodsPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the activity, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable GoodsPaySuccessActivity activity);

  @Nullable
  public GoodsPaySuccessActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set as the default on DataBindingUtil, or null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root can
    // still supply layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_pay_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to anything and gets no parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_goods_pay_success, null, false, component);
  }

  public static ActivityGoodsPaySuccessBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated activity_goods_pay_success layout for the
    // cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsPaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodsPaySuccessBinding)bind(component, view, R.layout.activity_goods_pay_success);
  }
}
