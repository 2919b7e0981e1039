/*
 * Declares the binding type for the order success/cancel chat row. It holds two bindable
 * variables, a message bean and an adapter; their setters are abstract and implemented by the
 * generated subclass. The static inflate and bind methods all lead either to
 * ViewDataBinding.inflateInternal or to bind with the adapter_chat_order_success layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter;
import com.evvalia.user.pages.msg.model.msgType.OrderSuccessCancelMsgBean;

public abstract class AdapterChatOrderSuccessBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getMsgBean.
   */
  @Bindable
  protected OrderSuccessCancelMsgBean mMsgBean;

  @Bindable
  protected ChatOrderSuccessCancelAdapter mAdapter;

  /**
   * Declares no view fields; the subclass keeps its own references to the views.
   */
  protected AdapterChatOrderSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations are expected to mark the binding dirty so the views are refreshed.
   */
  public abstract void setMsgBean(@Nullable OrderSuccessCancelMsgBean msgBean);

  @Nullable
  public OrderSuccessCancelMsgBean getMsgBean() {
    return mMsgBean;
  }

  public abstract void setAdapter(@Nullable ChatOrderSuccessCancelAdapter adapter);

  @Nullable
  public ChatOrderSuccessCancelAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to this type is left to inflateInternal's generic return, so the layout must map to
    // this binding class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_order_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_order_success, null, false, component);
  }

  public static AdapterChatOrderSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so passing a view from another layout fails at this cast or inside bind.
    return (AdapterChatOrderSuccessBinding)bind(component, view, R.layout.adapter_chat_order_success);
  }
}
