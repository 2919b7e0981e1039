/*
 * Binds the fragment_reserve_linked_surgery_select layout to an object exposing an action text, a
 * check-box group, two radio groups, a doctor-name text and the layout around the second radio
 * group, plus a ReserveLinkedSurgerySelectFragment variable. The inflate overloads create the
 * views from the layout, and bind attaches to views already inflated from it. Overloads without a
 * binding component use DataBindingUtil's default. In the concrete subclass, setFragment leads to
 * a rebind that routes clicks on actionText to the fragment.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.MyCheckBoxGroup;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.fragments.ReserveLinkedSurgerySelectFragment;

public abstract class FragmentReserveLinkedSurgerySelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;
  @NonNull
  public final MyCheckBoxGroup addProjectGroup;
  @NonNull
  public final MyRadioGroup consultGroup;
  @NonNull
  public final TextView docNameText;
  @NonNull
  public final LinearLayout understandDocLayout;
  @NonNull
  public final MyRadioGroup understandDocGroup;

  /**
   * Returned by getFragment and null until setFragment runs; the subclass reads it on each binding
   * pass.
   */
  @Bindable
  protected ReserveLinkedSurgerySelectFragment fragment;

  /**
   * The parameter order differs from the order the fields are declared in. The two MyRadioGroup
   * parameters share a type, so swapping consultGroup and understandDocGroup would compile and
   * quietly exchange the views.
   */
  protected FragmentReserveLinkedSurgerySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout understandDocLayout, MyCheckBoxGroup addProjectGroup,
      MyRadioGroup consultGroup, MyRadioGroup understandDocGroup, TextView docNameText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.understandDocLayout = understandDocLayout;
    this.addProjectGroup = addProjectGroup;
    this.consultGroup = consultGroup;
    this.understandDocGroup = understandDocGroup;
    this.docNameText = docNameText;
    this.actionText = actionText;
  }

  public abstract void setFragment(@Nullable ReserveLinkedSurgerySelectFragment fragment);

  @Nullable
  public ReserveLinkedSurgerySelectFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentReserveLinkedSurgerySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveLinkedSurgerySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reserve_linked_surgery_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentReserveLinkedSurgerySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReserveLinkedSurgerySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from
    // any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reserve_linked_surgery_select, null, false, bindingComponent);
  }

  public static FragmentReserveLinkedSurgerySelectBinding bind(@NonNull View view) {
    // Uses the default component so a view bound here behaves like one that was inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReserveLinkedSurgerySelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding ViewDataBinding builds for the view, and the result is
    // cast to this type.
    return (FragmentReserveLinkedSurgerySelectBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_reserve_linked_surgery_select);
  }
}
