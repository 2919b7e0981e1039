/*
 * Gives the dialog_contribution_video_tip layout a typed binding. It exposes the subtitle TextView
 * and holds two bindable variables: the ContributionVideoTipDialog that receives clicks and a
 * ContributionRewardTipBean.DataBean that supplies the content. Every static inflate and bind
 * overload passes R.layout.dialog_contribution_video_tip to ViewDataBinding and casts the result
 * to this type. Values go in through setDialog and setData, which the implementing class uses to
 * mark dirty bits and schedule a rebind. The getters only return the stored fields.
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

import com.evvalia.api.bean.user.home.ContributionRewardTipBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.ContributionVideoTipDialog;

public abstract class DialogContributionVideoTipBinding extends ViewDataBinding {
  @Bindable
  protected ContributionVideoTipDialog mDialog;

  @Bindable
  protected ContributionRewardTipBean.DataBean mData;

  /**
   * The subtitle is located by its id and offered as a field. No binding expression writes it, so
   * callers fill it themselves.
   */
  @NonNull
  public final TextView subTitleText;

  protected DialogContributionVideoTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView subTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleText = subTitleText;
  }

  public abstract void setDialog(@Nullable ContributionVideoTipDialog dialog);

  @Nullable
  public ContributionVideoTipDialog getDialog() {
    return mDialog;
  }

  public abstract void setData(@Nullable ContributionRewardTipBean.DataBean data);

  @Nullable
  public ContributionRewardTipBean.DataBean getData() {
    return mData;
  }

  @NonNull
  public static DialogContributionVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogContributionVideoTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContributionVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogContributionVideoTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contribution_video_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogContributionVideoTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogContributionVideoTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_contribution_video_tip, null, false, component);
  }

  public static DialogContributionVideoTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContributionVideoTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_contribution_video_tip for the cast to this binding type to
    // hold.
    return (DialogContributionVideoTipBinding)ViewDataBinding.bind(component, view, R.layout.dialog_contribution_video_tip);
  }
}
