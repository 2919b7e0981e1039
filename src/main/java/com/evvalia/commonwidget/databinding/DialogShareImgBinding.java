/*
 * Gives typed access to the dialog_share_img layout: a ShareImgView field plus the bound
 * ShareImgDialog, with static factories to inflate or bind the layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones,
 * which pass the layout resource to ViewDataBinding. A subclass implements setDialog and wires the
 * dialog's share handler.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.share.ShareImgDialog;
import com.evvalia.commonwidget.share.ShareImgView;

public abstract class DialogShareImgBinding extends ViewDataBinding {
  @NonNull public final ShareImgView shareImgView;
  /**
   * The variable whose onShareClick the layout's text view calls; null until setDialog is called.
   */
  @Bindable protected ShareImgDialog dialog;

  protected DialogShareImgBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ShareImgView shareImgView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImgView = shareImgView;
  }

  @NonNull
  public static DialogShareImgBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ShareImgDialog getDialog() {
    return dialog;
  }

  public abstract void setDialog(@Nullable ShareImgDialog dialog);

  @Deprecated
  @NonNull
  public static DialogShareImgBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // Every inflate path with a parent ends here with the dialog_share_img resource.
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false.
    return ViewDataBinding.<DialogShareImgBinding>inflateInternal(inflater, R.layout.dialog_share_img, null, false, component);
  }

  @Deprecated
  public static DialogShareImgBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type; the view is expected to come from the same
    // layout.
    return (DialogShareImgBinding)bind(component, view, R.layout.dialog_share_img);
  }
}
