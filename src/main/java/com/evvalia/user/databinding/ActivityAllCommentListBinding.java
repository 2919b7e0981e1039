/*
 * Declares the binding type for the all-comments layout: public fields for a MyRefreshLayout, a
 * RecyclerView and an EvvaliaActionBar, plus a bindable AllCommentListActivity. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind, using the
 * R.layout.activity_all_comment_list resource; the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The Impl subclass supplies the views and implements
 * setActivity.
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
import com.evvalia.user.pages.cases.page.AllCommentListActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivityAllCommentListBinding extends ViewDataBinding {
  /**
   * The refresh container, found by its ID and passed in by the subclass.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * The action bar view, assigned once in the constructor.
   */
  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Set through the subclass's setActivity and read by executeBindings when it builds the click
   * listener.
   */
  @Bindable
  protected AllCommentListActivity mActivity;

  /**
   * The order of view arguments must match the order the Impl passes its slot entries in.
   */
  protected ActivityAllCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRefreshLayout refreshLayout, RecyclerView list,
      EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.list = list;
    this.actionBar = actionBar;
  }

  /**
   * Implementations must store the value and schedule a rebind.
   */
  public abstract void setActivity(@Nullable AllCommentListActivity activity);

  @Nullable
  public AllCommentListActivity getActivity() {
    // Null until an activity has been set.
    return mActivity;
  }

  @NonNull
  public static ActivityAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout resource into root, or beside it when attachToRoot is false, and returns
    // the binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_comment_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAllCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, leaving the caller to attach the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_comment_list, null, false, bindingComponent);
  }

  public static ActivityAllCommentListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCommentListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast because the base bind returns a general ViewDataBinding.
    return (ActivityAllCommentListBinding)bind(bindingComponent, view, R.layout.activity_all_comment_list);
  }
}
