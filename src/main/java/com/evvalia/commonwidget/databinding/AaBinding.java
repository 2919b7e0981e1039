/*
 * Declares the binding type for layout R.layout.aa, with two bindable variables: a popup window
 * and a dialog. The getters return the protected fields, and the setters are abstract, so the
 * implementing subclass decides what setting a variable does. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.evvalia.commonwidget.dailog.BaseBindingDialog;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;

public abstract class AaBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setters can assign it; the getter below only reads it back.
   */
  @Bindable
  protected BaseBindingPopupWindow popupWindow;
  @Bindable
  protected BaseBindingDialog dialog;

  protected AaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPopupWindow(@Nullable BaseBindingPopupWindow popupWindow);

  @Nullable
  public BaseBindingPopupWindow getPopupWindow() {
    return popupWindow;
  }

  public abstract void setDialog(@Nullable BaseBindingDialog dialog);

  @Nullable
  public BaseBindingDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the aa layout is bound by this type; a mismatch would throw
    // ClassCastException.
    return (AaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aa, root, attachToRoot, component);
  }

  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is not attached
    // anywhere.
    return (AaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.aa, null, false, component);
  }

  public static AaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from the aa layout instead of inflating a new
    // one.
    return (AaBinding)ViewDataBinding.bind(component, view, R.layout.aa);
  }
}
