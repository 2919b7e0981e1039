/*
 * Holds typed references to the views of the recommended-attention row: the root LinearLayout, an
 * avatar, name and time texts, a SuperTextView button and an AttentionFitImageListView. It also
 * keeps a bindable record. Factory methods inflate or bind the adapter_recommend_attention layout,
 * and the overloads that take no component pass DataBindingUtil's default component. A subclass
 * fills the view fields through the constructor and implements setRecord, and getRecord returns
 * mRecord.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.home.RecommendHomeAttentionListBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.AttentionFitImageListView;

public abstract class AdapterRecommendAttentionBinding extends ViewDataBinding {
  @NonNull
  public final AttentionFitImageListView imageList;

  @NonNull
  public final ImageView avatar;

  /**
   * The layout's root itself is exposed as a field, so callers reach it without calling getRoot
   * and casting.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SuperTextView attentionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @Bindable
  protected RecommendHomeAttentionListBean.DataBean.RecordsBean mRecord;

  /**
   * The order of the parameters decides each field. The subclass passes its root view in the
   * rootLayout position.
   */
  protected AdapterRecommendAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AttentionFitImageListView imageList, ImageView avatar,
      LinearLayout rootLayout, SuperTextView attentionButton, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.avatar = avatar;
    this.rootLayout = rootLayout;
    this.attentionButton = attentionButton;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setRecord(@Nullable RecommendHomeAttentionListBean.DataBean.RecordsBean Record);

  @Nullable
  public RecommendHomeAttentionListBean.DataBean.RecordsBean getRecord() {
    return mRecord;
  }

  @NonNull
  public static AdapterRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendAttentionBinding>inflateInternal(inflater, R.layout.adapter_recommend_attention, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root.
    return ViewDataBinding.<AdapterRecommendAttentionBinding>inflateInternal(inflater, R.layout.adapter_recommend_attention, null, false, component);
  }

  public static AdapterRecommendAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecommendAttentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view. The view must come from this layout.
    return (AdapterRecommendAttentionBinding)ViewDataBinding.bind(component, view, R.layout.adapter_recommend_attention);
  }
}
