/*
 * Describes the views and bound variables of the crash detail screen layout and supplies static
 * factories that create a binding for it. Five view references are fixed at construction. The two
 * bindable variables, a crash detail entry and the owning activity, start out null and are
 * replaced through abstract setters; the generated implementation overrides those setters to
 * schedule a rebind. Every inflate and bind overload ends in ViewDataBinding with the
 * activity_portrait_crash_detail layout, and the result is cast to this type.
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

import com.evvalia.api.bean.user.home.PortraitCrashDetailBean;
import com.evvalia.commonwidget.AutoImageListView;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivityPortraitCrashDetailBinding extends ViewDataBinding {
  @NonNull
  public final AutoImageListView imageListView;

  @NonNull
  public final TextView crashCountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusDescView;

  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Read by the implementation's executeBindings to fill the status, description and reject reason
   * texts; null is allowed, and it leaves those texts null and the reject reason views hidden.
   */
  @Bindable
  protected PortraitCrashDetailBean.DataEntity crashDetail;

  /**
   * Receives re-upload clicks; while it is null the re-upload button has no click listener.
   */
  @Bindable
  protected PortraitCrashDetailActivity activity;

  /**
   * Views arrive already picked out of the subclass's mapped bindings array, in this parameter
   * order.
   */
  protected ActivityPortraitCrashDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoImageListView imageListView, TextView crashCountView,
      TextView dateView, TextView statusDescView, EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageListView = imageListView;
    this.crashCountView = crashCountView;
    this.dateView = dateView;
    this.statusDescView = statusDescView;
    this.actionBar = actionBar;
  }

  @Nullable
  public PortraitCrashDetailBean.DataEntity getCrashDetail() {
    return crashDetail;
  }

  public abstract void setCrashDetail(@Nullable PortraitCrashDetailBean.DataEntity crashDetail);

  @Nullable
  public PortraitCrashDetailActivity getActivity() {
    return activity;
  }

  public abstract void setActivity(@Nullable PortraitCrashDetailActivity activity);

  @NonNull
  public static ActivityPortraitCrashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; the new root is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortraitCrashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPortraitCrashDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_portrait_crash_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPortraitCrashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPortraitCrashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityPortraitCrashDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_portrait_crash_detail, null, false, component);
  }

  public static ActivityPortraitCrashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPortraitCrashDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityPortraitCrashDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_portrait_crash_detail);
  }
}
