/*
 * Typed access to R.layout.activity_portrait_crash_back_log. It exposes the list view and two
 * bindable values: a header DataBean that supplies the displayed texts and a
 * PortraitCrashBackLogActivity that receives clicks. The static inflate overloads create the
 * layout, and the bind overloads attach to a view already inflated from it. Each overload without
 * a component passes DataBindingUtil's default component to its counterpart, which calls
 * ViewDataBinding.inflateInternal or bind. Both setters are abstract, and the subclass decides how
 * each value reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.home.PortraitCrashBackLogHeaderBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity;

public abstract class ActivityPortraitCrashBackLogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Only setDataBean in the subclass writes this field; getDataBean returns it, or null before the
   * first set.
   */
  @Bindable
  protected PortraitCrashBackLogHeaderBean.DataBean dataBean;

  /**
   * Held separately from dataBean so the click targets can change without recomputing the header
   * texts.
   */
  @Bindable
  protected PortraitCrashBackLogActivity activity;

  protected ActivityPortraitCrashBackLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * A null bean is allowed; the implementation then shows empty or zero values instead of failing.
   */
  public abstract void setDataBean(@Nullable PortraitCrashBackLogHeaderBean.DataBean dataBean);

  @Nullable
  public PortraitCrashBackLogHeaderBean.DataBean getDataBean() {
    return dataBean;
  }

  /**
   * Passing null lets the implementation detach both click handlers.
   */
  public abstract void setActivity(@Nullable PortraitCrashBackLogActivity activity);

  @Nullable
  public PortraitCrashBackLogActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_portrait_crash_back_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller attaches the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_portrait_crash_back_log, null, false, component);
  }

  public static ActivityPortraitCrashBackLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortraitCrashBackLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_portrait_crash_back_log; any other
    // layout fails with a ClassCastException.
    return (ActivityPortraitCrashBackLogBinding) bind(component, view, R.layout.activity_portrait_crash_back_log);
  }
}
