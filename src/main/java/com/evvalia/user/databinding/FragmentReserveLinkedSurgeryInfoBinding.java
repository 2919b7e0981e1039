/*
 * Binds the fragment_reserve_linked_surgery_info layout to an object that exposes the surgery
 * RecyclerView and holds a ReserveLinkedSurgeryInfoFragment variable. Callers get an instance in
 * one of two ways: the inflate overloads build the view tree from the layout, and the bind
 * overloads attach to a view already inflated from it. The overloads that take no binding
 * component pass DataBindingUtil's default component to the ones that do. The concrete subclass
 * supplies setFragment and decides whether setting the fragment changes any view.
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
import com.evvalia.user.pages.reserve.page.fragments.ReserveLinkedSurgeryInfoFragment;

public abstract class FragmentReserveLinkedSurgeryInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView surgeryList;

  /**
   * Read back through getFragment and written only by the subclass's setFragment, so it stays null
   * until that runs.
   */
  @Bindable
  protected ReserveLinkedSurgeryInfoFragment fragment;

  /**
   * Receives views the subclass has already located; surgeryList must be the layout's
   * RecyclerView, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentReserveLinkedSurgeryInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView surgeryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surgeryList = surgeryList;
  }

  public abstract void setFragment(@Nullable ReserveLinkedSurgeryInfoFragment fragment);

  @Nullable
  public ReserveLinkedSurgeryInfoFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentReserveLinkedSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a binding component set globally through DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveLinkedSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params to the inflated view, and the
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reserve_linked_surgery_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReserveLinkedSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveLinkedSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root view gets no layout params from any
    // container and stays unattached until the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reserve_linked_surgery_info, null, false, bindingComponent);
  }

  public static FragmentReserveLinkedSurgeryInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveLinkedSurgeryInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentReserveLinkedSurgeryInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_reserve_linked_surgery_info);
  }
}
