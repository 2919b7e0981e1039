/*
 * Binds the fragment_search_new_history_hot layout to an object exposing two DocProjectTagFlowView
 * tag views and the LinearLayout around the history tags, plus a SearchNewHistoryHotFragment
 * variable. The inflate overloads create the views from the layout, and bind attaches to views
 * already inflated from it. Overloads without a component argument use DataBindingUtil's default.
 * The subclass implements setFragment and uses the fragment to handle clicks on the clear-history
 * image.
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

import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewHistoryHotFragment;

public abstract class FragmentSearchNewHistoryHotBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView historyTagFlow;
  @NonNull
  public final DocProjectTagFlowView hotTagFlow;
  @NonNull
  public final LinearLayout historyLayout;

  /**
   * Null until setFragment runs; getFragment returns the last value stored and the subclass reads
   * it on each binding pass.
   */
  @Bindable
  protected SearchNewHistoryHotFragment fragment;

  /**
   * historyTagFlow and hotTagFlow share a type, so passing them in swapped order would compile and
   * quietly exchange the two views.
   */
  protected FragmentSearchNewHistoryHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocProjectTagFlowView historyTagFlow, DocProjectTagFlowView hotTagFlow,
      LinearLayout historyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTagFlow = historyTagFlow;
    this.hotTagFlow = hotTagFlow;
    this.historyLayout = historyLayout;
  }

  public abstract void setFragment(@Nullable SearchNewHistoryHotFragment fragment);

  @Nullable
  public SearchNewHistoryHotFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentSearchNewHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set globally through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNewHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the view tree is not added
    // to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_history_hot, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchNewHistoryHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNewHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the root gets no layout params from any container until the caller adds
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_history_hot, null, false, bindingComponent);
  }

  public static FragmentSearchNewHistoryHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNewHistoryHotBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentSearchNewHistoryHotBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search_new_history_hot);
  }
}
