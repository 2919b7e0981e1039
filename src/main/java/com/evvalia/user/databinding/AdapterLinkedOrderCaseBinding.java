/*
 * Declares the binding for the adapter_linked_order_case layout, which holds one
 * LinkedOrderCaseBean.DataEntity in mData. Its inflate and bind factories all pass that layout id
 * to ViewDataBinding. Setting the entity goes through the abstract setData, so the subclass
 * decides which views it updates.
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

import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.user.R;

public abstract class AdapterLinkedOrderCaseBinding extends ViewDataBinding {
  /**
   * Read back through getData and changed only through setData.
   */
  @Bindable
  protected LinkedOrderCaseBean.DataEntity mData;

  protected AdapterLinkedOrderCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterLinkedOrderCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether the row joins root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterLinkedOrderCaseBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public LinkedOrderCaseBean.DataEntity getData() {
    return mData;
  }

  public abstract void setData(@Nullable LinkedOrderCaseBean.DataEntity data);

  @Deprecated
  @NonNull
  public static AdapterLinkedOrderCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterLinkedOrderCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_linked_order_case, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLinkedOrderCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLinkedOrderCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return (AdapterLinkedOrderCaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_linked_order_case, null, false, component);
  }

  @Deprecated
  public static AdapterLinkedOrderCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this binding type to hold.
    return (AdapterLinkedOrderCaseBinding)ViewDataBinding.bind(component, view, R.layout.adapter_linked_order_case);
  }
}
