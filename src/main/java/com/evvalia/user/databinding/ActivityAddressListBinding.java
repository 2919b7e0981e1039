/*
 * Declares the binding type for the address-list layout: a public RecyclerView field, a bindable
 * activity field, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, using the R.layout.activity_address_list resource; the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * concrete subclass fills the view field and implements setActivity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.AddressListActivity;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass found.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Written by the subclass's setActivity and read back through getActivity.
   */
  @Bindable
  protected AddressListActivity mActivity;

  /**
   * _localFieldCount tells the base class how many observable fields it may track.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Implementations must store the activity and schedule a rebind, so that the listeners follow
   * the new value.
   */
  public abstract void setActivity(@Nullable AddressListActivity activity);

  @Nullable
  public AddressListActivity getActivity() {
    // Returns null until setActivity has been called with a non-null value.
    return mActivity;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate passes the default component through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_list, null, false, bindingComponent);
  }

  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the base bind method returns a general ViewDataBinding.
    return (ActivityAddressListBinding)bind(bindingComponent, view, R.layout.activity_address_list);
  }
}
