/*
 * Declares the typed binding for the adapter_portrait_crash_back_log layout. It exposes an
 * AutoImageListView, four text views and two divider views, and holds the bound
 * PortraitCrashDetailBean.DataEntity. Applying the entity is left to a subclass through the
 * abstract setEntity, while getEntity reads back the @Bindable field. The inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id,
 * and the short forms supply DataBindingUtil.getDefaultComponent().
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

public abstract class AdapterPortraitCrashBackLogBinding extends ViewDataBinding {
  @NonNull
  public final AutoImageListView imageList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * divider1 and divider2 are typed as plain View, so any view class in the layout fits these
   * fields.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView reasonText;

  @Bindable
  protected PortraitCrashDetailBean.DataEntity mEntity;

  /**
   * The parameter order differs from the field order: timeText and reasonText come before divider1
   * and divider2. A TextView passed into a divider slot still compiles, so an order mistake there
   * is not caught.
   */
  protected AdapterPortraitCrashBackLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoImageListView imageList, TextView titleText, TextView contentText,
      TextView timeText, TextView reasonText, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.titleText = titleText;
    this.contentText = contentText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.timeText = timeText;
    this.reasonText = reasonText;
  }

  /**
   * The subclass decides how the entity reaches the views. The annotation allows null.
   */
  public abstract void setEntity(@Nullable PortraitCrashDetailBean.DataEntity entity);

  @Nullable
  public PortraitCrashDetailBean.DataEntity getEntity() {
    return mEntity;
  }

  @NonNull
  public static AdapterPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Either way the binding for the
    // new view is returned.
    return (AdapterPortraitCrashBackLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_crash_back_log, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterPortraitCrashBackLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AdapterPortraitCrashBackLogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_portrait_crash_back_log, null, false, component);
  }

  public static AdapterPortraitCrashBackLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPortraitCrashBackLogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from adapter_portrait_crash_back_log.
    return (AdapterPortraitCrashBackLogBinding) ViewDataBinding.bind(component, view, R.layout.adapter_portrait_crash_back_log);
  }
}
