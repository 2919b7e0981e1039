/*
 * Declares the count view and the bindable image bean for the adapter_case_auto_image_list layout,
 * with static factories that inflate that layout or attach to an inflated view. Overloads without
 * a component forward to the deprecated ones using DataBindingUtil.getDefaultComponent(), which
 * call the parent's inflateInternal or bind and cast the result. Only tvCount is exposed; the
 * other views in the layout are kept by the subclass, which also implements setImageBean.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.user.R;

public abstract class AdapterCaseAutoImageListBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvCount;

  /**
   * Null until setImageBean runs; the subclass reads it on each binding pass.
   */
  @Bindable
  protected ImageBean mImageBean;

  protected AdapterCaseAutoImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SuperTextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  @NonNull
  public static AdapterCaseAutoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterCaseAutoImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ImageBean getImageBean() {
    return mImageBean;
  }

  @Deprecated
  @NonNull
  public static AdapterCaseAutoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so this type always inflates adapter_case_auto_image_list,
    // whatever the caller passes as root.
    return (AdapterCaseAutoImageListBinding)ViewDataBinding.<AdapterCaseAutoImageListBinding>inflateInternal(inflater, R.layout.adapter_case_auto_image_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterCaseAutoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCaseAutoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterCaseAutoImageListBinding)ViewDataBinding.<AdapterCaseAutoImageListBinding>inflateInternal(inflater, R.layout.adapter_case_auto_image_list, null, false, bindingComponent);
  }

  @Deprecated
  public static AdapterCaseAutoImageListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from this layout for the cast to this type to hold.
    return (AdapterCaseAutoImageListBinding)bind(bindingComponent, view, R.layout.adapter_case_auto_image_list);
  }

  public abstract void setImageBean(@Nullable ImageBean imageBean);
}
