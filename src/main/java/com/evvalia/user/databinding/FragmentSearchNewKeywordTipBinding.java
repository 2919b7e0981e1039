/*
 * Binds the fragment_search_new_keyword_tip layout to an object that exposes its keyword
 * RecyclerView and holds a SearchNewKeywordTipFragment variable. The inflate overloads create the
 * views from the layout, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component fall back to DataBindingUtil's default. The subclass implements
 * setFragment.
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
import com.evvalia.user.pages.home.page.fragments.SearchNewKeywordTipFragment;

public abstract class FragmentSearchNewKeywordTipBinding extends ViewDataBinding {
  /**
   * In the concrete subclass this RecyclerView is the layout's root view itself, not a child of
   * it.
   */
  @NonNull
  public final RecyclerView keywordList;

  /**
   * Returned by getFragment; null until setFragment stores a value.
   */
  @Bindable
  protected SearchNewKeywordTipFragment fragment;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and keywordList is the one view this
   * binding exposes.
   */
  protected FragmentSearchNewKeywordTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView keywordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordList = keywordList;
  }

  public abstract void setFragment(@Nullable SearchNewKeywordTipFragment fragment);

  @Nullable
  public SearchNewKeywordTipFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component applies any binding component set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the RecyclerView is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_keyword_tip, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchNewKeywordTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the RecyclerView has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_new_keyword_tip, null, false, bindingComponent);
  }

  public static FragmentSearchNewKeywordTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNewKeywordTipBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (FragmentSearchNewKeywordTipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search_new_keyword_tip);
  }
}
