/*
 * Declares the views of the recruit row (a DocProjectTagFlowView, an info text and a divider)
 * together with a bindable HomeWelfareDocListBean entity. It supplies factory methods that inflate
 * or bind the adapter_recruit layout. A subclass passes the located views to the constructor and
 * implements setEntity, while getEntity returns mEntity. The overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated forms.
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
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;

public abstract class AdapterRecruitBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView tagFlowView;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as a plain View, so any view class at that position fits.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected HomeWelfareDocListBean.DataEntity mEntity;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The argument order
   * decides which view fills each field.
   */
  protected AdapterRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DocProjectTagFlowView tagFlowView, TextView infoText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowView = tagFlowView;
    this.infoText = infoText;
    this.divider = divider;
  }

  public abstract void setEntity(@Nullable HomeWelfareDocListBean.DataEntity Entity);

  @Nullable
  public HomeWelfareDocListBean.DataEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecruitBinding>inflateInternal(inflater, R.layout.adapter_recruit, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must place the
    // returned root.
    return ViewDataBinding.<AdapterRecruitBinding>inflateInternal(inflater, R.layout.adapter_recruit, null, false, component);
  }

  public static AdapterRecruitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecruitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view. The view must have been inflated from
    // adapter_recruit.
    return (AdapterRecruitBinding)ViewDataBinding.bind(component, view, R.layout.adapter_recruit);
  }
}
