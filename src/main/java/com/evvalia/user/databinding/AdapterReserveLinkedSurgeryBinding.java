/*
 * Declares the binding for a reserve linked-surgery row. It exposes the status text view and the
 * ReserveLinkedSurgeryInfoBean.DataEntity data variable, and offers static inflate and bind
 * factories tied to the adapter_reserve_linked_surgery layout. The plain factories add the default
 * binding component and delegate to the deprecated overloads. setEntity is left to the concrete
 * subclass.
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

import com.evvalia.api.bean.user.reserve.ReserveLinkedSurgeryInfoBean;
import com.evvalia.user.R;

public abstract class AdapterReserveLinkedSurgeryBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;
  /**
   * Refers to the same view as statusText, because the constructor assigns both fields from one
   * argument.
   */
  @NonNull
  public final TextView tvStatus;

  /**
   * Written by the subclass setter together with a rebind request.
   */
  @Bindable
  protected ReserveLinkedSurgeryInfoBean.DataEntity mEntity;

  protected AdapterReserveLinkedSurgeryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.tvStatus = statusText;
  }

  public abstract void setEntity(@Nullable ReserveLinkedSurgeryInfoBean.DataEntity entity);

  @Nullable
  public ReserveLinkedSurgeryInfoBean.DataEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AdapterReserveLinkedSurgeryBinding>inflateInternal(inflater, R.layout.adapter_reserve_linked_surgery, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReserveLinkedSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params apply.
    return ViewDataBinding.<AdapterReserveLinkedSurgeryBinding>inflateInternal(inflater, R.layout.adapter_reserve_linked_surgery, null, false, component);
  }

  public static AdapterReserveLinkedSurgeryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReserveLinkedSurgeryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout in a binding.
    return (AdapterReserveLinkedSurgeryBinding) ViewDataBinding.<AdapterReserveLinkedSurgeryBinding>bind(component, view, R.layout.adapter_reserve_linked_surgery);
  }
}
