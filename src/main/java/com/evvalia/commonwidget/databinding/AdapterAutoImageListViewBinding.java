/*
 * Declares the binding type for layout adapter_auto_image_list_view. It exposes two ImageViews as
 * public final fields and holds one bindable SimpleImageBean item, whose setter the subclass must
 * implement. The two views are fixed once at construction. Each static inflate and bind overload
 * resolves to ViewDataBinding with this layout id, and uses the default component when the caller
 * passes none.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.commonwidget.R;

public abstract class AdapterAutoImageListViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Bindable
  protected SimpleImageBean item;

  protected AdapterAutoImageListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  /**
   * Left to the subclass, which decides how a new item marks the binding for a rebind.
   */
  public abstract void setItem(@Nullable SimpleImageBean item);

  @Nullable
  public SimpleImageBean getItem() {
    return item;
  }

  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout is bound by this type.
    return (AdapterAutoImageListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_auto_image_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAutoImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root view that has no parent, because the root is null and attachToRoot is false.
    return (AdapterAutoImageListViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_auto_image_list_view, null, false, component);
  }

  public static AdapterAutoImageListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAutoImageListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already exists, instead of inflating a new one.
    return (AdapterAutoImageListViewBinding)ViewDataBinding.bind(component, view, R.layout.adapter_auto_image_list_view);
  }
}
