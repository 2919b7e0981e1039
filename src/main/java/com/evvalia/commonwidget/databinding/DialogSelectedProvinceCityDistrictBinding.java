/*
 * Holds typed references to a three-wheel picker layout (province, city and district WheelView
 * fields) and to the SelectedProvinceCityDistrictDialog whose handlers the layout calls. It offers
 * static factories that inflate or bind that layout. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls a deprecated overload that takes a component.
 * Those overloads hand the layout resource to ViewDataBinding. The object returned is a subclass
 * that implements setDialog and pushes the dialog's click handlers into the views.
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
import com.evvalia.commonwidget.dailog.SelectedProvinceCityDistrictDialog;
import com.evvalia.commonwidget.wheelview.WheelView;

public abstract class DialogSelectedProvinceCityDistrictBinding extends ViewDataBinding {
  @NonNull public final WheelView cityWheel;
  @NonNull public final WheelView districtWheel;
  @NonNull public final WheelView provinceWheel;
  /**
   * The bound variable the layout's click expressions read. It is protected so the subclass's
   * setDialog can assign it, and it stays null until setDialog is called.
   */
  @Bindable protected SelectedProvinceCityDistrictDialog dialog;

  protected DialogSelectedProvinceCityDistrictBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      WheelView cityWheel,
      WheelView districtWheel,
      WheelView provinceWheel
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityWheel = cityWheel;
    this.districtWheel = districtWheel;
    this.provinceWheel = provinceWheel;
  }

  /**
   * With attachToRoot false, the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogSelectedProvinceCityDistrictBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SelectedProvinceCityDistrictDialog getDialog() {
    return dialog;
  }

  public abstract void setDialog(@Nullable SelectedProvinceCityDistrictDialog dialog);

  @Deprecated
  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // All inflate paths with a parent end here. inflateInternal inflates the picker layout and
    // returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<DialogSelectedProvinceCityDistrictBinding>inflateInternal(inflater, R.layout.dialog_selected_province_city_district, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectedProvinceCityDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless variant always passes null and false, so the view is inflated detached.
    return ViewDataBinding.<DialogSelectedProvinceCityDistrictBinding>inflateInternal(inflater,
        R.layout.dialog_selected_province_city_district, null, false, component);
  }

  @Deprecated
  public static DialogSelectedProvinceCityDistrictBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind returns a ViewDataBinding, and the cast narrows it to this class. The view
    // is expected to come from the same layout.
    return (DialogSelectedProvinceCityDistrictBinding)bind(component, view, R.layout.dialog_selected_province_city_district);
  }
}
