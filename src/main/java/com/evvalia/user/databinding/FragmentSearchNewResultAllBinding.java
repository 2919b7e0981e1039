/*
 * Binds the all-results search layout and exposes its coordinator layout, document section,
 * refresh layout, two recycler lists and hint text. It also carries a SearchNewResultAllFragment
 * variable. Instances come from the inflate overloads, which all route to
 * ViewDataBinding.inflateInternal with this layout id, or from bind on an already inflated view.
 * The subclass fills the six view fields from its mapped views and implements setFragment.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment;

public abstract class FragmentSearchNewResultAllBinding extends ViewDataBinding {

  /**
   * The six view fields are final and set once by the constructor from views the subclass has
   * already located and cast.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final LinearLayout docLayout;
  @NonNull
  public final MyRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView caseList;
  /**
   * Kept apart from caseList; the subclass takes the two lists from different slots, so swapping
   * them would bind the wrong list.
   */
  @NonNull
  public final RecyclerView docList;
  @NonNull
  public final TextView hintText;

  /**
   * Null until setFragment stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected SearchNewResultAllFragment fragment;

  /**
   * The argument order here must match the order in which the subclass passes its casts; a
   * mismatch assigns a view to the wrong field or fails the cast.
   */
  protected FragmentSearchNewResultAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, LinearLayout docLayout,
      MyRefreshLayout refreshLayout, RecyclerView caseList, RecyclerView docList,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.docLayout = docLayout;
    this.refreshLayout = refreshLayout;
    this.caseList = caseList;
    this.docList = docList;
    this.hintText = hintText;
  }

  @NonNull
  public static FragmentSearchNewResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchNewResultAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout under root, attaching only if attachToRoot is true, and returns the
    // binding for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNewResultAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewResultAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached; the caller must place it in a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_all, null, false, component);
  }

  @Deprecated
  public static FragmentSearchNewResultAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for view under this layout id and casts it; this only works for views
    // inflated from this layout.
    return (FragmentSearchNewResultAllBinding)bind(component, view, R.layout.fragment_search_new_result_all);
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind so the hint
   * text gets its click listener.
   */
  public abstract void setFragment(@Nullable SearchNewResultAllFragment fragment);

  @Nullable
  public SearchNewResultAllFragment getFragment() { return fragment;
  }
}
