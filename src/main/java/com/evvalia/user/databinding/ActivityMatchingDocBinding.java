/*
 * Typed access to the views and bindable value of R.layout.activity_matching_doc: a list view and
 * a MatchingDocActivity reference. The static factories either inflate the layout or attach to a
 * view that is already inflated. The overloads that take no component pass DataBindingUtil's
 * default component to the overloads that do, and those call ViewDataBinding.inflateInternal or
 * bind. The setter is abstract, so the concrete subclass decides how a new activity reaches the
 * views.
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
import com.evvalia.user.pages.reserve.page.MatchingDocActivity;

public abstract class ActivityMatchingDocBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Only the subclass's setter writes this field, and getMatchingDoc reads it back; it stays null
   * until an activity is set.
   */
  @Bindable
  protected MatchingDocActivity matchingDoc;

  protected ActivityMatchingDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  /**
   * Implementations store the activity and request a rebind, so click handling follows the latest
   * value, including null.
   */
  public abstract void setMatchingDoc(@Nullable MatchingDocActivity matchingDoc);

  @Nullable
  public MatchingDocActivity getMatchingDoc() {
    return matchingDoc;
  }

  @NonNull
  public static ActivityMatchingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root; root then only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchingDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_matching_doc, null, false, component);
  }

  public static ActivityMatchingDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchingDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_matching_doc; a view from another
    // layout fails it with a ClassCastException.
    return (ActivityMatchingDocBinding) bind(component, view, R.layout.activity_matching_doc);
  }
}
