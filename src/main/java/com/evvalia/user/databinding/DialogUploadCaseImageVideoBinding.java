/*
 * Declares the typed view handle for dialog_upload_case_image_video: the RecyclerView and count
 * TextView fields, the bindable dialog, and static factories that either inflate the layout or
 * attach to an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * this layout id and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.UploadCaseImageVideoDialog;

public abstract class DialogUploadCaseImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView countText;

  /**
   * Written only through the subclass's setDialog, which also flags a rebind; getDialog returns
   * the last value set, or null.
   */
  @Bindable
  protected UploadCaseImageVideoDialog dialog;

  protected DialogUploadCaseImageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.countText = countText;
  }

  public abstract void setDialog(@Nullable UploadCaseImageVideoDialog dialog);

  @Nullable
  public UploadCaseImageVideoDialog getDialog() {
    return dialog;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static DialogUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static DialogUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component in place of the default one.
   */
  @Deprecated
  @NonNull
  public static DialogUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogUploadCaseImageVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_case_image_video, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogUploadCaseImageVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_upload_case_image_video, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogUploadCaseImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadCaseImageVideoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogUploadCaseImageVideoBinding)bind(bindingComponent, view, R.layout.dialog_upload_case_image_video);
  }
}
