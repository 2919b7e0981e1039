/*
 * Declares the typed binding for the adapter_my_coupon layout. It exposes seven views as public
 * fields plus useButton, holds the bound coupon record, and offers static inflate and bind
 * methods. The record sits in a @Bindable field and is applied only by the subclass through the
 * abstract setRecord. Each short inflate or bind overload supplies
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated form that names
 * R.layout.adapter_my_coupon.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.user.R;

public abstract class AdapterMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final SuperTextView stvUse;

  @NonNull
  public final TextView expireTimeText;

  @NonNull
  public final TextView expireTimeIngText;

  @NonNull
  public final TextView usageModeText;

  @NonNull
  public final TextView expandText;

  /** The name MyCouponAdapter uses for stvUse. */
  @NonNull
  public final SuperTextView useButton;

  /**
   * Holds the record last passed to setRecord. getRecord returns it, and it is null until a record
   * is set.
   */
  @Bindable
  protected CouponListBean.DataBean.RecordsBean mRecord;

  /**
   * The arguments are positional. The subclass passes views from its binding array in exactly this
   * order, and swapping two TextView arguments would compile yet bind the wrong views.
   */
  protected AdapterMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout llCoupon, SuperTextView stvUse, TextView expireTimeText,
      TextView expireTimeIngText, TextView usageModeText, TextView expandText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llCoupon = llCoupon;
    this.stvUse = stvUse;
    this.expireTimeText = expireTimeText;
    this.expireTimeIngText = expireTimeIngText;
    this.usageModeText = usageModeText;
    this.expandText = expandText;
    // useButton is not a separate view. It holds the same SuperTextView reference as stvUse, so
    // anything set through either name reaches one widget.
    this.useButton = stvUse;
  }

  /**
   * The subclass stores the record, sets dirty bit 0x1, notifies property 4 and requests a rebind.
   * Null is allowed.
   */
  public abstract void setRecord(@Nullable CouponListBean.DataBean.RecordsBean record);

  @Nullable
  public CouponListBean.DataBean.RecordsBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static AdapterMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root. The caller attaches it, as
    // a list adapter does.
    return (AdapterMyCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterMyCouponBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_coupon, null, false, component);
  }

  public static AdapterMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from adapter_my_coupon.
    return (AdapterMyCouponBinding) ViewDataBinding.bind(component, view, R.layout.adapter_my_coupon);
  }
}
