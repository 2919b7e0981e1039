/*
 * Binds the search result layout and exposes its tab layout and view pager, plus a
 * SearchNewResultFragment variable. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view. The
 * subclass supplies the two views from its mapped slots and implements setFragment.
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
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultFragment;

public abstract class FragmentSearchNewResultBinding extends ViewDataBinding {

  /**
   * Final; set once from the view the subclass cast for the tab strip.
   */
  @NonNull
  public final SlidingScaleTabLayout tabLayout;
  /**
   * Final; set once from the view the subclass cast for the pager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setFragment stores a value; getFragment reads it back directly.
   */
  @Bindable
  protected SearchNewResultFragment fragment;

  /**
   * The tab layout comes before the pager, and the subclass must pass its casts in the same order.
   */
  protected FragmentSearchNewResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingScaleTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchNewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller receives a detached root to add
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result, null, false, component);
  }

  @Deprecated
  public static FragmentSearchNewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for view under this layout id, cast to this type; it only
    // applies to views from this layout.
    return (FragmentSearchNewResultBinding)bind(component, view, R.layout.fragment_search_new_result);
  }

  /**
   * Implemented by the subclass; here the value is only stored and no view reads it.
   */
  public abstract void setFragment(@Nullable SearchNewResultFragment fragment);

  @Nullable
  public SearchNewResultFragment getFragment() { return fragment;
  }
}
