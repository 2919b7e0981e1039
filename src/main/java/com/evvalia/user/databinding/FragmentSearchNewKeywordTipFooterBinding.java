/*
 * Binds the keyword tip footer layout and exposes its text view and a SearchNewKeywordTipFragment
 * variable. Callers either inflate a new view through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or attach to an existing view with bind.
 * The concrete subclass implements setFragment and does the actual rebinding.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.SearchNewKeywordTipFragment;

public abstract class FragmentSearchNewKeywordTipFooterBinding extends ViewDataBinding {

  /**
   * Final, so it keeps the view the subclass constructor passed in for the whole life of the
   * binding.
   */
  @NonNull
  public final TextView tipText;

  /**
   * Null until setFragment stores a value; getFragment hands back whatever is here.
   */
  @Bindable
  protected SearchNewKeywordTipFragment fragment;

  protected FragmentSearchNewKeywordTipFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipText = tipText;
  }

  @NonNull
  public static FragmentSearchNewKeywordTipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component from DataBindingUtil and delegates to the four-argument
    // overload, so both paths inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchNewKeywordTipFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewKeywordTipFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the footer layout into root, attaching it only when attachToRoot is true, and
    // returns the binding for that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_keyword_tip_footer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNewKeywordTipFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewKeywordTipFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_keyword_tip_footer, null, false, component);
  }

  @Deprecated
  public static FragmentSearchNewKeywordTipFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it; the cast only succeeds when
    // the view came from this layout.
    return (FragmentSearchNewKeywordTipFooterBinding)bind(component, view, R.layout.fragment_search_new_keyword_tip_footer);
  }

  /**
   * Abstract so the subclass can mark its state dirty and schedule a rebind whenever the fragment
   * changes.
   */
  public abstract void setFragment(@Nullable SearchNewKeywordTipFragment fragment);

  @Nullable
  public SearchNewKeywordTipFragment getFragment() { return fragment;
  }
}
