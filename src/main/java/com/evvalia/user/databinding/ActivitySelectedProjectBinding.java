/*
 * Gives typed access to the selected-project page layout: a LinearLayout container, three
 * RecyclerViews named left, right and selected, and an EvvaliaActionBar. It also holds a bindable
 * reference to SelectedProjectActivity. The inflate overloads build the tree from
 * activity_selected_project, and those without a component argument fall back to the library
 * default. The bind overloads wrap a view already inflated from that layout. setActivity is
 * abstract, so whether an activity change reaches any view depends on the subclass.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.SelectedProjectActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivitySelectedProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout selectedProjectLayout;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final RecyclerView selectedRecycler;

  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Null until setActivity runs; getActivity returns it unchanged.
   */
  @Bindable
  protected SelectedProjectActivity activity;

  /**
   * Only stores views that were located beforehand; each public field refers to one view for the
   * binding's life.
   */
  protected ActivitySelectedProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout selectedProjectLayout, RecyclerView leftRecycler, RecyclerView rightRecycler,
      RecyclerView selectedRecycler, EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedProjectLayout = selectedProjectLayout;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.selectedRecycler = selectedRecycler;
    this.actionBar = actionBar;
  }

  public abstract void setActivity(@Nullable SelectedProjectActivity activity);

  @Nullable
  public SelectedProjectActivity getActivity() {
    return activity;
  }

  /**
   * Default-component form; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root element's layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload that the default forms delegate to; every inflate path ends in
   * inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_project, root, attachToRoot, component);
  }

  /**
   * Same as the form above, but with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectedProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_project, null, false, component);
  }

  /**
   * Wraps an existing view tree using the default component rather than inflating a new one.
   */
  public static ActivitySelectedProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed on activity_selected_project.
    return (ActivitySelectedProjectBinding)bind(component, view, R.layout.activity_selected_project);
  }
}
