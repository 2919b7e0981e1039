/*
 * Declares the typed binding for the activity_reserve_project_list layout. It exposes a
 * LinearLayout, two RecyclerViews, a title TextView and a FrameLayout root as public final fields,
 * plus a bindable ReserveProjectListActivity. Each static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and casts the result. setActivity
 * stays abstract for the implementation, which records the change and rebinds.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.ReserveProjectListActivity;

public abstract class ActivityReserveProjectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDocHot;

  @NonNull
  public final RecyclerView rvDocHot;

  @NonNull
  public final RecyclerView rvProjectTag;

  @NonNull
  public final TextView tvTitle;
  /**
   * The type is written with its full name because FrameLayout is not imported in this file.
   */
  @NonNull
  public final android.widget.FrameLayout flRoot;

  /**
   * This stays null until setActivity stores an activity, and getActivity returns it as is.
   */
  @Bindable
  protected ReserveProjectListActivity mActivity;

  /**
   * The views arrive in this order from the implementation's bindings array and are assigned once.
   * _localFieldCount is passed straight to the base class.
   */
  protected ActivityReserveProjectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDocHot, RecyclerView rvDocHot, RecyclerView rvProjectTag,
      TextView tvTitle, android.widget.FrameLayout flRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDocHot = llDocHot;
    this.rvDocHot = rvDocHot;
    this.rvProjectTag = rvProjectTag;
    this.tvTitle = tvTitle;
    this.flRoot = flRoot;
  }

  public abstract void setActivity(@Nullable ReserveProjectListActivity activity);

  @Nullable
  public ReserveProjectListActivity getActivity() {
    return mActivity;
  }

  /**
   * All four inflate overloads end in inflateInternal with the same layout id. The two without a
   * component argument supply the default DataBindingComponent.
   */
  @NonNull
  public static ActivityReserveProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReserveProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReserveProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root, which may be null.
    return (ActivityReserveProjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_project_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReserveProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityReserveProjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_reserve_project_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityReserveProjectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReserveProjectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReserveProjectListBinding)bind(component, view, R.layout.activity_reserve_project_list);
  }
}
