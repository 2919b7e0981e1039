/*
 * Declares the typed binding for the activity_reserve_linked_surgery layout. It exposes three
 * id-mapped views as public final fields and holds two bindable variables, a doctor DataBean and
 * the owning ReserveLinkedSurgeryActivity. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result to this type.
 * The setters are abstract so the concrete binding can decide how each change is tracked.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.ReserveLinkedSurgeryActivity;

public abstract class ActivityReserveLinkedSurgeryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvMajor;

  /**
   * This stays null until setDataBean stores a bean, and getDataBean returns it unchanged.
   */
  @Bindable
  protected DoctorDetailBean.DataBean mDataBean;

  @Bindable
  protected ReserveLinkedSurgeryActivity mActivity;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The implementation
   * passes 0 because it observes none.
   */
  protected ActivityReserveLinkedSurgeryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChange, ImageView ivAvatar, RecyclerView rvMajor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.ivAvatar = ivAvatar;
    this.rvMajor = rvMajor;
  }

  public abstract void setDataBean(@Nullable DoctorDetailBean.DataBean dataBean);

  @Nullable
  public DoctorDetailBean.DataBean getDataBean() {
    return mDataBean;
  }

  public abstract void setActivity(@Nullable ReserveLinkedSurgeryActivity activity);

  @Nullable
  public ReserveLinkedSurgeryActivity getActivity() {
    return mActivity;
  }

  /**
   * This overload uses the default DataBindingComponent. As with LayoutInflater, attachToRoot true
   * adds the inflated tree to root.
   */
  @NonNull
  public static ActivityReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout params from the XML are not applied by a container.
   */
  @NonNull
  public static ActivityReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout id.
    return (ActivityReserveLinkedSurgeryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_linked_surgery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReserveLinkedSurgeryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_linked_surgery, null, false, component);
  }

  /**
   * Binds a view that has already been inflated from this layout instead of inflating a new one.
   */
  public static ActivityReserveLinkedSurgeryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveLinkedSurgeryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built around the given view.
    return (ActivityReserveLinkedSurgeryBinding)bind(component, view, R.layout.activity_reserve_linked_surgery);
  }
}
