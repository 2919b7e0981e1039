/*
 * Gives typed access to the suggest-welfare page layout: a MyRefreshLayout and a RecyclerView for
 * the list, plus a bindable reference to SuggestWelfareActivity. The inflate overloads build the
 * tree from activity_suggest_welfare; the forms without a component argument use the library
 * default. The bind overloads wrap a view already inflated from that layout. setActivity is
 * abstract, so the subclass decides what an activity change does.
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

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.SuggestWelfareActivity;

public abstract class ActivitySuggestWelfareBinding extends ViewDataBinding {
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Null until setActivity runs; getActivity hands it back as stored.
   */
  @Bindable
  protected SuggestWelfareActivity activity;

  /**
   * Stores views that are already located; the two public fields stay fixed for the binding's
   * life.
   */
  protected ActivitySuggestWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRefreshLayout refreshLayout, RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.listRecycler = listRecycler;
  }

  public abstract void setActivity(@Nullable SuggestWelfareActivity activity);

  @Nullable
  public SuggestWelfareActivity getActivity() {
    return activity;
  }

  /**
   * Default-component form; with attachToRoot true the inflated tree also joins root.
   */
  @NonNull
  public static ActivitySuggestWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not resolved against
   * one.
   */
  @NonNull
  public static ActivitySuggestWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload used by the default forms; all inflate paths reach inflateInternal
   * with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest_welfare, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching; otherwise the same as the form above.
   */
  @Deprecated
  @NonNull
  public static ActivitySuggestWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest_welfare, null, false, component);
  }

  /**
   * Binds an existing view tree with the default component instead of inflating a new one.
   */
  public static ActivitySuggestWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for activity_suggest_welfare.
    return (ActivitySuggestWelfareBinding)bind(component, view, R.layout.activity_suggest_welfare);
  }
}
