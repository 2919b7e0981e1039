/*
 * Declares the card and info image views and the bindable adapter and bean for the sent
 * consult-order layout, with static inflate and bind entry points keyed to
 * adapter_chat_order_consult_send. It uses the same OrderConsultMsgBean type as
 * AdapterChatOrderConsultBinding but a different adapter type and layout. The setters and binding
 * logic come from a subclass.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class AdapterChatOrderConsultSendBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView ivInfoSend;

  /**
   * Written through the subclass setters and read through getAdapter and getBean. Both may be
   * null.
   */
  @Bindable
  protected com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter mAdapter;

  @Bindable
  protected com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean mBean;

  /**
   * Stores views already mapped by the subclass. localFieldCount sets how many observable fields
   * the base class tracks.
   */
  protected AdapterChatOrderConsultSendBinding(Object bindingComponent, View root,
      int localFieldCount, androidx.cardview.widget.CardView cardView,
      android.widget.ImageView ivInfoSend) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.ivInfoSend = ivInfoSend;
  }

  /**
   * attachToRoot true adds the row to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view, looking up the default component on every call.
   */
  public static AdapterChatOrderConsultSendBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean getBean() {
    return mBean;
  }

  @Nullable
  public com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Marked deprecated. It sends the explicit component and this layout's id to inflateInternal and
   * casts the result.
   */
  @Deprecated
  @NonNull
  public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterChatOrderConsultSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_order_consult_send, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters are applied.
   */
  @NonNull
  public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderConsultSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterChatOrderConsultSendBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_order_consult_send, null, false, bindingComponent);
  }

  /**
   * Marked deprecated. The layout id lets the framework choose the binding class for root.
   */
  @Deprecated
  public static AdapterChatOrderConsultSendBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (AdapterChatOrderConsultSendBinding)bind(bindingComponent, root, com.evvalia.user.R.layout.adapter_chat_order_consult_send);
  }

  /**
   * Declared here so callers holding this base type can pass a bean; the body comes from the
   * subclass.
   */
  public abstract void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.OrderConsultMsgBean bean);

  public abstract void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderConsultSendAdapter adapter);
}
