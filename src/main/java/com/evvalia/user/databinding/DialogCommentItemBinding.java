/*
 * Gives the dialog_comment_item layout a typed binding. It exposes the list view and the like
 * view, and holds two bindable variables, a CommentItemDialog and a CommentBean, that drive the
 * other views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_comment_item, and the result is cast to this type.
 * Values go in through the abstract setters, which the implementing class uses to schedule a
 * rebind. The getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.CommentItemDialog;

public abstract class DialogCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView likeView;

  @Bindable
  protected CommentItemDialog mDialog;

  @Bindable
  protected CommentBean mComment;

  protected DialogCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView likeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.likeView = likeView;
  }

  public abstract void setDialog(@Nullable CommentItemDialog dialog);

  @Nullable
  public CommentItemDialog getDialog() {
    return mDialog;
  }

  public abstract void setComment(@Nullable CommentBean comment);

  @Nullable
  public CommentBean getComment() {
    return mComment;
  }

  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the process-wide default binding component. The four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogCommentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_item, null, false, component);
  }

  public static DialogCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind produces for the view. The cast only holds when
    // the view was inflated from dialog_comment_item.
    return (DialogCommentItemBinding)bind(component, view, R.layout.dialog_comment_item);
  }
}
