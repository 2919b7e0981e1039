/*
 * Declares the typed binding for the activity_case_collection_detail layout. It holds eleven view
 * fields captured at construction and two bindable variables, a CaseCollectionDetailBean.DataBean
 * and the CaseCollectionDetailActivity. A concrete subclass supplies the views through the
 * constructor and implements both setters. Callers reach an instance through the inflate and bind
 * overloads, all of which resolve against this one layout resource, using the default component
 * unless one is passed.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.commonwidget.DocVoicePlayView;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;

public abstract class ActivityCaseCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView tagFlowView;

  @NonNull
  public final DocVoicePlayView voicePlayView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final MyRadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  /**
   * Set only through the abstract setDataBean; getDataBean returns whatever was last set, or null
   * before the first call.
   */
  @Bindable
  protected CaseCollectionDetailBean.DataBean mDataBean;

  /**
   * Follows the same contract as the data bean: the subclass's setActivity writes it and
   * getActivity reads it back.
   */
  @Bindable
  protected CaseCollectionDetailActivity mActivity;

  protected ActivityCaseCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocProjectTagFlowView tagFlowView, DocVoicePlayView voicePlayView,
      FrameLayout frameLayout, LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      MyRadioGroup radioGroup, RecyclerView recyclerView, SuperTextView superTextView,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird) {
    // Each view argument arrives already resolved from the layout and is stored once in a final
    // field, so no widget can be swapped after construction. Adding a view to the layout therefore
    // means adding both a parameter and a field here, in matching order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowView = tagFlowView;
    this.voicePlayView = voicePlayView;
    this.frameLayout = frameLayout;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutSecond = linearLayoutSecond;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.superTextView = superTextView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
  }

  public abstract void setDataBean(@Nullable CaseCollectionDetailBean.DataBean dataBean);

  @Nullable
  public CaseCollectionDetailBean.DataBean getDataBean() {
    return mDataBean;
  }

  public abstract void setActivity(@Nullable CaseCollectionDetailActivity activity);

  @Nullable
  public CaseCollectionDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the deprecated overloads below are the
    // ones that call inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCaseCollectionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached root, which the caller must attach,
    // for example by making it the content view.
    return (ActivityCaseCollectionDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_collection_detail, null, false, component);
  }

  public static ActivityCaseCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view belongs to
    // activity_case_collection_detail.
    return (ActivityCaseCollectionDetailBinding)bind(component, view, R.layout.activity_case_collection_detail);
  }
}
