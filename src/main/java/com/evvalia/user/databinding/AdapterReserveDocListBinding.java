/*
 * Declares the binding for a reserve doctor row. It holds the three views the row exposes publicly
 * and the IDocBean data variable, and offers static inflate and bind factories that all resolve to
 * the adapter_reserve_doc_list layout. The plain factories only add the default binding component
 * and delegate to the deprecated overloads, which do the inflation or binding. The concrete
 * subclass supplies setDocBean.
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

import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;

public abstract class AdapterReserveDocListBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView projectTagView;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView reserveText;

  /**
   * Read by getDocBean and written by the subclass setter, which also requests a rebind; assigning
   * the field directly would not refresh the views.
   */
  @Bindable
  protected IDocBean mDocBean;

  protected AdapterReserveDocListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DocProjectTagFlowView projectTagView, TextView detailText, TextView reserveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTagView = projectTagView;
    this.detailText = detailText;
    this.reserveText = reserveText;
  }

  /**
   * Implementations store the bean, mark it dirty and schedule a rebind.
   */
  public abstract void setDocBean(@Nullable IDocBean docBean);

  @Nullable
  public IDocBean getDocBean() {
    return mDocBean;
  }

  @NonNull
  public static AdapterReserveDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReserveDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; with attachToRoot false the returned view is not added to
    // it.
    return ViewDataBinding.<AdapterReserveDocListBinding>inflateInternal(inflater, R.layout.adapter_reserve_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReserveDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReserveDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // detached.
    return ViewDataBinding.<AdapterReserveDocListBinding>inflateInternal(inflater, R.layout.adapter_reserve_doc_list, null, false, component);
  }

  public static AdapterReserveDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReserveDocListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout in a binding instead of inflating a new one.
    return (AdapterReserveDocListBinding) ViewDataBinding.<AdapterReserveDocListBinding>bind(component, view, R.layout.adapter_reserve_doc_list);
  }
}
