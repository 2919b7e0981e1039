/*
 * Declares typed view references and a record property for the protocol-list row, and supplies
 * factory methods that inflate or bind the adapter_portrait_protocol_list layout. A subclass
 * passes the located views to the constructor and implements setRecord, and getRecord returns
 * whatever that setter stored in mRecord. The inflate and bind overloads that take no component
 * delegate to the deprecated ones, passing DataBindingUtil's default component.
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

import com.evvalia.api.bean.user.home.PortraitProtocolListBean;
import com.evvalia.user.R;

public abstract class AdapterPortraitProtocolListBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailDescription;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView statusTip;

  /**
   * Kept here so that getRecord can return it. Only the subclass's setRecord writes it.
   */
  @Bindable
  protected PortraitProtocolListBean.DataBean.RecordsBean mRecord;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, and their position in the argument list decides which field each one fills.
   */
  protected AdapterPortraitProtocolListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailDescription, TextView statusText, TextView statusTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailDescription = detailDescription;
    this.statusText = statusText;
    this.statusTip = statusTip;
  }

  public abstract void setRecord(@Nullable PortraitProtocolListBean.DataBean.RecordsBean Record);

  @Nullable
  public PortraitProtocolListBean.DataBean.RecordsBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static AdapterPortraitProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPortraitProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPortraitProtocolListBinding>inflateInternal(inflater, R.layout.adapter_portrait_protocol_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPortraitProtocolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPortraitProtocolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<AdapterPortraitProtocolListBinding>inflateInternal(inflater, R.layout.adapter_portrait_protocol_list, null, false, component);
  }

  public static AdapterPortraitProtocolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPortraitProtocolListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The view must come from this layout
    // for the cast to hold.
    return (AdapterPortraitProtocolListBinding)ViewDataBinding.bind(component, view, R.layout.adapter_portrait_protocol_list);
  }
}
