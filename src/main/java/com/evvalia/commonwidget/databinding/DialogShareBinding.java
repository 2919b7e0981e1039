/*
 * Gives typed access to the dialog_share layout: a ShareView field plus the bound ShareDialog,
 * with static factories that inflate or bind the layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking ones,
 * which pass the layout resource to ViewDataBinding. A subclass supplies setDialog.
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
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.share.ShareView;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull public final ShareView shareView;
  /**
   * Read when the close text is clicked rather than when bindings run; null until setDialog is
   * called.
   */
  @Bindable protected ShareDialog dialog;

  protected DialogShareBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ShareView shareView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareView = shareView;
  }

  @NonNull
  public static DialogShareBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ShareDialog getDialog() {
    return dialog;
  }

  public abstract void setDialog(@Nullable ShareDialog dialog);

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // Every inflate path with a parent ends here with the dialog_share resource.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type; the view is expected to come from the same
    // layout.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
