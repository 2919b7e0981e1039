/*
 * Declares the card and confirm views and the bindable adapter and bean for the consult-order chat
 * layout, with static inflate and bind entry points. Every entry point passes the layout id
 * adapter_chat_order_consult to ViewDataBinding and uses the default binding component when none
 * is given. A subclass supplies the setters and the binding logic.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterChatOrderConsultBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  /**
   * tvOk and confirmView hold the same TextView.
   */
  @NonNull
  public final android.widget.TextView tvOk;
  @NonNull
  public final android.widget.TextView confirmView;

  /**
   * Written by the subclass setters and read through getAdapter and getBean. Either may be null.
   */
  @Bindable
  protected com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultAdapter mAdapter;

  @Bindable
  protected com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean mBean;

  /**
   * Records views that the subclass has already mapped. localFieldCount sets how many observable
   * fields the base class tracks.
   */
  protected AdapterChatOrderConsultBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.cardview.widget.CardView cardView,
      android.widget.TextView tvOk) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.tvOk = tvOk;
    this.confirmView = tvOk;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the row is added to
   * root.
   */
  @NonNull
  public static AdapterChatOrderConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterChatOrderConsultBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean getBean() {
    return mBean;
  }

  @Nullable
  public com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultAdapter getAdapter() {
    return mAdapter;
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterChatOrderConsultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_order_consult, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent is given, so the inflated card gets no parent layout parameters.
   */
  @NonNull
  public static AdapterChatOrderConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterChatOrderConsultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_order_consult, null, false, bindingComponent);
  }

  /**
   * Marked deprecated. It passes this layout's id so the framework can choose the binding class
   * for root.
   */
  @Deprecated
  public static AdapterChatOrderConsultBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (AdapterChatOrderConsultBinding)bind(bindingComponent, root, com.evvalia.user.R.layout.adapter_chat_order_consult);
  }

  /**
   * AdapterChatOrderConsultBindingImpl stores the bean, marks it dirty and schedules a rebind,
   * while setAdapter there only stores.
   */
  public abstract void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean bean);

  public abstract void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultAdapter adapter);
}
