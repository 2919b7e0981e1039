/*
 * Declares the typed view handle for fragment_case_detail. It holds the voice player, the
 * switchable FrameLayout, the refresh layout, the list and the included header binding, plus three
 * bindable values (comment, fragment, data) whose abstract setters a subclass implements. The
 * constructor registers the header as a contained binding and exposes it under two field names.
 * The static inflate and bind factories call ViewDataBinding with this layout id and cast the
 * result.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment;

public abstract class FragmentCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final DocVoicePlayView voicePlayView;

  @NonNull
  public final FrameLayout changeLayout;

  /**
   * Child binding for the included fragment_case_detail_header layout; the subclass pushes
   * comment, fragment and data into it on each rebind.
   */
  @NonNull
  public final FragmentCaseDetailHeaderBinding headerBinding;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  /** The included header under the name CaseDetailFragment uses. */
  @NonNull
  public final FragmentCaseDetailHeaderBinding caseContent;

  /**
   * The three bindable fields are assigned only through the abstract setters, which in the
   * subclass also mark them dirty; the getters return the last value set, or null.
   */
  @Bindable
  protected CommentBean.CommentPagerBean.DataEntity comment;

  @Bindable
  protected CaseDetailFragment fragment;

  @Bindable
  protected CaseContributionDetailBean.DataBean data;

  protected FragmentCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DocVoicePlayView voicePlayView, FrameLayout changeLayout,
      FragmentCaseDetailHeaderBinding headerBinding, MyRefreshLayout refreshLayout,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voicePlayView = voicePlayView;
    this.changeLayout = changeLayout;
    this.headerBinding = headerBinding;
    // Makes this binding the header's container, so rebind requests from the header are handled
    // through this binding.
    setContainedBinding(this.headerBinding);
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    // This is the same object as headerBinding, not a second include, so state changed through one
    // name is visible through the other.
    this.caseContent = headerBinding;
  }

  public abstract void setComment(
      @Nullable CommentBean.CommentPagerBean.DataEntity comment);

  @Nullable
  public CommentBean.CommentPagerBean.DataEntity getComment() {
    return comment;
  }

  public abstract void setFragment(@Nullable CaseDetailFragment fragment);

  @Nullable
  public CaseDetailFragment getFragment() {
    return fragment;
  }

  public abstract void setData(@Nullable CaseContributionDetailBean.DataBean data);

  @Nullable
  public CaseContributionDetailBean.DataBean getData() {
    return data;
  }

  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass DataBindingUtil's
   * default.
   */
  @Deprecated
  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCaseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentCaseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_detail, null, false, bindingComponent);
  }

  /**
   * Attaches to a view already inflated from fragment_case_detail instead of inflating a new one.
   */
  public static FragmentCaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCaseDetailBinding)bind(bindingComponent, view, R.layout.fragment_case_detail);
  }
}
