/*
 * Declares the public face of a chat beauty-card row: two views exposed as final fields, two
 * bindable values with getters whose setters a subclass implements, and static factories. Every
 * factory either inflates adapter_chat_beauty_card or binds an existing view of it and casts the
 * result to this type; the shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatBeautyCardAdapter;
import com.evvalia.user.pages.msg.model.msgType.BeautyCardMsgBean;

public abstract class AdapterChatBeautyCardBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView projectTagFlowView;

  @NonNull
  public final TextView itemCountText;

  /**
   * These hold whatever the subclass setters last stored; the getters return them as is, null
   * included.
   */
  @Bindable
  protected BeautyCardMsgBean mBeautyCardMsg;

  @Bindable
  protected ChatBeautyCardAdapter mAdapter;

  /**
   * A subclass calls this with views it has already located, so the two fields are set once and
   * never reassigned.
   */
  protected AdapterChatBeautyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DocProjectTagFlowView projectTagFlowView, TextView itemCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTagFlowView = projectTagFlowView;
    this.itemCountText = itemCountText;
  }

  public abstract void setBeautyCardMsg(@Nullable BeautyCardMsgBean BeautyCardMsg);

  @Nullable
  public BeautyCardMsgBean getBeautyCardMsg() {
    return mBeautyCardMsg;
  }

  public abstract void setAdapter(@Nullable ChatBeautyCardAdapter Adapter);

  @Nullable
  public ChatBeautyCardAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires that the layout be bound to a subclass of this type, otherwise
    // ClassCastException is thrown.
    return (AdapterChatBeautyCardBinding)ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_beauty_card, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatBeautyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return (AdapterChatBeautyCardBinding)ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_beauty_card, null, false, component);
  }

  public static AdapterChatBeautyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatBeautyCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating; the view must come from
    // adapter_chat_beauty_card.
    return (AdapterChatBeautyCardBinding)ViewDataBinding.bind(component, view, com.evvalia.user.R.layout.adapter_chat_beauty_card);
  }
}
