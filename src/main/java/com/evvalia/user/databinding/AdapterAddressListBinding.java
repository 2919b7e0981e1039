/*
 * Gives typed access to one row of an address list: an edit icon, a ListItemDelete container, and
 * the delete and default texts. It also holds a bindable AddressBean. Each of those four views is
 * also exposed under a second field name, so two references reach the same view object. The
 * inflate overloads build the row from adapter_address_list, and the bind overloads wrap an
 * already inflated row. setAddress is abstract, so the subclass decides how a new bean reaches the
 * views.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.commonwidget.scrollerDelete.ListItemDelete;
import com.evvalia.user.R;

public abstract class AdapterAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ListItemDelete itemDelete;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView defaultText;

  /** The names AddressListAdapter uses for the views above. */
  @NonNull
  public final TextView deleteButton;

  /**
   * Same view object as defaultText.
   */
  @NonNull
  public final TextView setDefaultButton;

  /**
   * Same view object as editIcon.
   */
  @NonNull
  public final ImageView editButton;

  /**
   * Same view object as itemDelete.
   */
  @NonNull
  public final ListItemDelete itemLayout;

  /**
   * Null until setAddress runs; getAddress returns it as stored.
   */
  @Bindable
  protected AddressBean address;

  protected AdapterAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView editIcon,
      ListItemDelete itemDelete, TextView deleteText, TextView defaultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
    this.itemDelete = itemDelete;
    this.deleteText = deleteText;
    this.defaultText = defaultText;
    // The aliases come from the same arguments, so a listener or change made through either name
    // acts on one view.
    this.deleteButton = deleteText;
    this.setDefaultButton = defaultText;
    this.editButton = editIcon;
    this.itemLayout = itemDelete;
  }

  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return address;
  }

  /**
   * Default-component form; with attachToRoot true the row is added to root, and for list rows
   * root is usually the parent with attachToRoot false.
   */
  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the row root's layout parameters are not resolved against one.
   */
  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload behind the default forms; every inflate path ends in
   * inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_address_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_address_list, null, false, component);
  }

  /**
   * Wraps an existing row view with the default component.
   */
  public static AdapterAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on adapter_address_list.
    return (AdapterAddressListBinding)bind(component, view, R.layout.adapter_address_list);
  }
}
