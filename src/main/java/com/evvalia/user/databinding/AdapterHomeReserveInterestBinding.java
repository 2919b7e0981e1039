/*
 * Declares the binding for the adapter_home_reserve_interest layout, which holds a single String
 * in mText. Its inflate and bind factories all resolve through ViewDataBinding with that layout
 * id. The subclass that implements setText decides how the string reaches the view.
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

import com.evvalia.user.R;

public abstract class AdapterHomeReserveInterestBinding extends ViewDataBinding {
  /**
   * The string is read back through getText and replaced only through the abstract setText.
   */
  @Bindable
  protected String mText;

  protected AdapterHomeReserveInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AdapterHomeReserveInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot controls whether the inflated view is added
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterHomeReserveInterestBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  @Deprecated
  @NonNull
  public static AdapterHomeReserveInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterHomeReserveInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_reserve_interest, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeReserveInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeReserveInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, for callers that attach the view themselves.
    return (AdapterHomeReserveInterestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_home_reserve_interest, null, false, component);
  }

  @Deprecated
  public static AdapterHomeReserveInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterHomeReserveInterestBinding)ViewDataBinding.bind(component, view, R.layout.adapter_home_reserve_interest);
  }
}
