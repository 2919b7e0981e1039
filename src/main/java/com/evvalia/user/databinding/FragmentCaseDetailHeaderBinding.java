/*
 * Declares the typed view handle for fragment_case_detail_header. It holds fourteen view
 * references passed in by a subclass and fourteen more fields that alias those same views under
 * other names. It also holds three bindable values with abstract setters and static factories that
 * inflate or bind this layout. The constructor assigns each view once, and both names of a pair
 * point at one object for the life of the binding.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CaseContributionDetailBean;
import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.ScaleFrameLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.fragments.CaseDetailFragment;

public abstract class FragmentCaseDetailHeaderBinding extends ViewDataBinding {
  /**
   * Each view field here is paired with an alias further down; for example, leftLayout and
   * scrollContent hold the same LinearLayout.
   */
  @NonNull
  public final DocProjectTagFlowView tagFlowView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaleFrameLayout scaleLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final SuperTextView firstTagView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final SuperTextView secondTagView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final ViewPager viewPager;

  /** The names CaseDetailFragment uses for the views above. */
  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final LinearLayout inlineHeader;

  /**
   * Same view as topLayout.
   */
  @NonNull
  public final LinearLayout lockedLayout;

  @NonNull
  public final LinearLayout unlockedLayout;

  /**
   * Same RecyclerView as recyclerView.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ScaleFrameLayout pagerContainer;

  @NonNull
  public final TextView contentText;

  /**
   * Same SuperTextView as firstTagView.
   */
  @NonNull
  public final SuperTextView statusText;

  @NonNull
  public final TextView recordsTitle;

  /**
   * Same SuperTextView as secondTagView.
   */
  @NonNull
  public final SuperTextView pageIndicator;

  @NonNull
  public final TextView inlineText;

  @NonNull
  public final TextView voiceText;

  @NonNull
  public final ViewPager imagePager;

  /**
   * Same flow view as tagFlowView, the first view argument of the constructor.
   */
  @NonNull
  public final DocProjectTagFlowView labelList;

  /**
   * Set only through the abstract setters, which in the subclass mark them dirty; the getters
   * return the last value set, or null.
   */
  @Bindable
  protected CommentBean.CommentPagerBean.DataEntity comment;

  @Bindable
  protected CaseDetailFragment fragment;

  @Bindable
  protected CaseContributionDetailBean.DataBean data;

  /**
   * The argument order must match the subclass's call. Swapping two views of the same type, such
   * as two of the LinearLayouts, would still compile but bind the wrong views.
   */
  protected FragmentCaseDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocProjectTagFlowView tagFlowView, LinearLayout leftLayout,
      LinearLayout rightLayout, LinearLayout topLayout, LinearLayout bottomLayout,
      RecyclerView recyclerView, ScaleFrameLayout scaleLayout, TextView titleView,
      SuperTextView firstTagView, TextView subtitleView, SuperTextView secondTagView,
      TextView countView, TextView infoView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowView = tagFlowView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.scaleLayout = scaleLayout;
    this.titleView = titleView;
    this.firstTagView = firstTagView;
    this.subtitleView = subtitleView;
    this.secondTagView = secondTagView;
    this.countView = countView;
    this.infoView = infoView;
    this.viewPager = viewPager;
    // The aliases are filled from the parameters rather than from the fields above, but they name
    // the same objects, and none can be reassigned because all are final.
    this.scrollContent = leftLayout;
    this.inlineHeader = rightLayout;
    this.lockedLayout = topLayout;
    this.unlockedLayout = bottomLayout;
    this.commentList = recyclerView;
    this.pagerContainer = scaleLayout;
    this.contentText = titleView;
    this.statusText = firstTagView;
    this.recordsTitle = subtitleView;
    this.pageIndicator = secondTagView;
    this.inlineText = countView;
    this.voiceText = infoView;
    this.imagePager = viewPager;
    this.labelList = tagFlowView;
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

  /**
   * Inflates with DataBindingUtil's default component; attachToRoot controls whether the view is
   * added to root.
   */
  @NonNull
  public static FragmentCaseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCaseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentCaseDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_detail_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCaseDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and not attached, so the caller places the returned root view.
    return (FragmentCaseDetailHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_detail_header, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_case_detail_header instead of inflating a new one.
   */
  public static FragmentCaseDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentCaseDetailHeaderBinding)bind(bindingComponent, view, R.layout.fragment_case_detail_header);
  }
}
