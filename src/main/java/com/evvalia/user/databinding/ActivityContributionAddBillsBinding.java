/*
 * Declares the binding for the add-bills layout, exposing the cancel and OK SuperTextViews, the
 * bills RecyclerView and the tip TextView as public fields. It also holds a bindable
 * ContributionAddBillsActivity that a subclass sets through setActivity. The static inflate and
 * bind methods route to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_contribution_add_bills, fall back to the default component when none is given,
 * and cast the result to this type.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.ContributionAddBillsActivity;

public abstract class ActivityContributionAddBillsBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView cancelButton;

  @NonNull
  public final SuperTextView okButton;

  @NonNull
  public final RecyclerView billsList;

  @NonNull
  public final TextView tipText;

  /**
   * This is written only by the subclass's setActivity, and getActivity returns it unchanged.
   */
  @Bindable
  protected ContributionAddBillsActivity activity;

  /**
   * The views are resolved by the subclass from its bindings array and stored here once, so the
   * public fields are final.
   */
  protected ActivityContributionAddBillsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView billsList, SuperTextView cancelButton,
      SuperTextView okButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billsList = billsList;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.tipText = tipText;
  }

  public abstract void setActivity(@Nullable ContributionAddBillsActivity activity);

  @Nullable
  public ContributionAddBillsActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityContributionAddBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads supply DataBindingUtil's default component and delegate to the
    // component-taking variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContributionAddBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContributionAddBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityContributionAddBillsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contribution_add_bills, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContributionAddBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached.
    return (ActivityContributionAddBillsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_contribution_add_bills, null, false, component);
  }

  public static ActivityContributionAddBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContributionAddBillsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityContributionAddBillsBinding)bind(component, view, R.layout.activity_contribution_add_bills);
  }
}
