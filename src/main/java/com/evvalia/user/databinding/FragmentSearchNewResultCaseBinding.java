/*
 * Binds the case results layout and exposes its empty-state layout, radio group, refresh layout
 * and case list, plus a SearchNewResultCaseFragment variable. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and bind wraps an already inflated view.
 * The subclass supplies the four views from its mapped slots and implements setFragment.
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

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultCaseFragment;

public abstract class FragmentSearchNewResultCaseBinding extends ViewDataBinding {

  /**
   * The four view fields are final and assigned once from views the subclass has located and cast.
   */
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final MyRadioGroup radioGroup;
  @NonNull
  public final MyRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView caseList;

  /**
   * Null until setFragment stores a value; getFragment returns it as is.
   */
  @Bindable
  protected SearchNewResultCaseFragment fragment;

  /**
   * Parameter order (empty layout, radio group, refresh layout, case list) must match the order in
   * which the subclass passes its slot casts.
   */
  protected FragmentSearchNewResultCaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyLayout, MyRadioGroup radioGroup,
      MyRefreshLayout refreshLayout, RecyclerView caseList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.radioGroup = radioGroup;
    this.refreshLayout = refreshLayout;
    this.caseList = caseList;
  }

  @NonNull
  public static FragmentSearchNewResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchNewResultCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_case, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNewResultCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that the caller must attach.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_result_case, null, false, component);
  }

  @Deprecated
  public static FragmentSearchNewResultCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view under this layout id; only views from this layout give a
    // matching type.
    return (FragmentSearchNewResultCaseBinding)bind(component, view, R.layout.fragment_search_new_result_case);
  }

  /**
   * Implemented by the subclass, which only stores the value; none of the four views is bound to
   * it.
   */
  public abstract void setFragment(@Nullable SearchNewResultCaseFragment fragment);

  @Nullable
  public SearchNewResultCaseFragment getFragment() { return fragment;
  }
}
