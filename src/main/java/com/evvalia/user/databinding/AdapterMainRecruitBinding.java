/*
 * Declares the typed binding for the adapter_main_recruit layout. It exposes the tvProjects view,
 * holds the bound HomeWelfareDocListBean.DataEntity, and leaves applying that entity to a subclass
 * through the abstract setter. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the short forms
 * supply DataBindingUtil.getDefaultComponent().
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

import com.evvalia.api.bean.user.home.HomeWelfareDocListBean;
import com.evvalia.user.R;

public abstract class AdapterMainRecruitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvProjects;

  @Bindable
  protected HomeWelfareDocListBean.DataEntity mDataEntity;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 0 here.
   */
  protected AdapterMainRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvProjects) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProjects = tvProjects;
  }

  /**
   * The subclass stores the entity, marks it dirty and requests a rebind. Null is accepted.
   */
  public abstract void setDataEntity(@Nullable HomeWelfareDocListBean.DataEntity dataEntity);

  @Nullable
  public HomeWelfareDocListBean.DataEntity getDataEntity() {
    return mDataEntity;
  }

  @NonNull
  public static AdapterMainRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMainRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Either way the binding for the
    // new view is returned.
    return (AdapterMainRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_main_recruit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterMainRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterMainRecruitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_main_recruit, null, false, component);
  }

  public static AdapterMainRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from adapter_main_recruit.
    return (AdapterMainRecruitBinding) ViewDataBinding.bind(component, view, R.layout.adapter_main_recruit);
  }
}
