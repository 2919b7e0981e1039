/*
 * Declares the six input and button views of the real-name layout and the bound activity, and
 * supplies factories that inflate or bind that layout. Each view is stored under two field names;
 * codeInput and etCaptcha, for instance, hold the same ClearEditText, so either name reaches the
 * same widget. The activity is set through an abstract setter, which the generated implementation
 * overrides to attach the two button listeners. Every inflate and bind overload forwards the
 * activity_real_name layout to ViewDataBinding and casts the result.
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
import com.evvalia.commonwidget.ClearEditText;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.RealNameActivity;

public abstract class ActivityRealNameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText codeInput;
  @NonNull
  public final ClearEditText etCaptcha;

  @NonNull
  public final ClearEditText nameInput;
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ClearEditText idNumberInput;
  @NonNull
  public final ClearEditText etIdCard;

  @NonNull
  public final ClearEditText phoneInput;
  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final SuperTextView getCodeButton;
  @NonNull
  public final SuperTextView tvGetCode;

  @NonNull
  public final SuperTextView submitButton;
  @NonNull
  public final SuperTextView tvOk;

  /**
   * Null until setActivity runs; while it is null neither button has a click listener.
   */
  @Bindable
  protected RealNameActivity activity;

  /**
   * Argument order is fixed: the subclass supplies the code, name, ID number and phone inputs,
   * then the get-code and submit buttons, from set slots of its bindings array.
   */
  protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText codeInput, ClearEditText nameInput, ClearEditText idNumberInput,
      ClearEditText phoneInput, SuperTextView getCodeButton, SuperTextView submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    this.etCaptcha = codeInput;
    this.nameInput = nameInput;
    this.etName = nameInput;
    this.idNumberInput = idNumberInput;
    this.etIdCard = idNumberInput;
    this.phoneInput = phoneInput;
    this.etPhone = phoneInput;
    this.getCodeButton = getCodeButton;
    this.tvGetCode = getCodeButton;
    this.submitButton = submitButton;
    this.tvOk = submitButton;
  }

  @Nullable
  public RealNameActivity getActivity() {
    return activity;
  }

  /**
   * Implementations record the activity and schedule a rebind rather than touching the buttons
   * directly.
   */
  public abstract void setActivity(@Nullable RealNameActivity activity);

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the root view to a hierarchy.
    return (ActivityRealNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
  }

  public static ActivityRealNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout.
    return (ActivityRealNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_real_name);
  }
}
