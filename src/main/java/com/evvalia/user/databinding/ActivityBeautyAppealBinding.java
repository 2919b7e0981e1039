/*
 * Declares the binding type for the beauty-appeal layout: public fields for a remark EditText, an
 * OK TextView and two surgery-detail TextViews, plus a bindable BeautyAppealActivity. Each inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind, using the
 * R.layout.activity_beauty_appeal resource; the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The Impl subclass supplies the views and wires the
 * clicks.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.BeautyAppealActivity;

public abstract class ActivityBeautyAppealBinding extends ViewDataBinding {
  /**
   * Assigned once from the view that the subclass found by its ID.
   */
  @NonNull
  public final EditText remarkEditText;

  /**
   * The OK view. Its click listener is set by the Impl's executeBindings.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView surgeryCityText;

  @NonNull
  public final TextView surgeryTimeText;

  /**
   * Written by the subclass's setActivity and read back through getActivity.
   */
  @Bindable
  protected BeautyAppealActivity mActivity;

  /**
   * The parameter order must match the order the Impl passes its slot entries in.
   */
  protected ActivityBeautyAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkEditText, TextView okButton, TextView surgeryCityText,
      TextView surgeryTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEditText = remarkEditText;
    this.okButton = okButton;
    this.surgeryCityText = surgeryCityText;
    this.surgeryTimeText = surgeryTimeText;
  }

  /**
   * Implementations must store the activity and request a rebind, so the listeners follow it.
   */
  public abstract void setActivity(@Nullable BeautyAppealActivity activity);

  @Nullable
  public BeautyAppealActivity getActivity() {
    // Null until setActivity has run with a non-null value.
    return mActivity;
  }

  @NonNull
  public static ActivityBeautyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBeautyAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout resource and returns the binding created for it, attaching it to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_appeal, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_appeal, null, false, bindingComponent);
  }

  public static ActivityBeautyAppealBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyAppealBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because bind returns the base ViewDataBinding type.
    return (ActivityBeautyAppealBinding)bind(bindingComponent, view, R.layout.activity_beauty_appeal);
  }
}
