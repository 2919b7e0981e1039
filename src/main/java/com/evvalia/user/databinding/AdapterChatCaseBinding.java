/*
 * Declares the public face of a received chat case row: four views exposed as final fields, a
 * bindable case message and receive adapter whose setters a subclass implements, and static
 * factories. Each factory inflates adapter_chat_case or binds an existing view of it and casts the
 * result to this type, with the shorter overloads supplying DataBindingUtil's default component.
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

import com.evvalia.commonwidget.AvatarView;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseReceiveAdapter;
import com.evvalia.user.pages.msg.model.msgType.CaseMsgBean;

public abstract class AdapterChatCaseBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * Last values stored by the subclass setters; the getters return them unchanged, null included.
   */
  @Bindable
  protected CaseMsgBean mCaseMsg;

  @Bindable
  protected ChatCaseReceiveAdapter mReceiveAdapter;

  /**
   * The four views are set once here by a subclass that has already located them.
   */
  protected AdapterChatCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, LinearLayout detailLayout, TextView detailText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.nameText = nameText;
  }

  public abstract void setCaseMsg(@Nullable CaseMsgBean CaseMsg);

  @Nullable
  public CaseMsgBean getCaseMsg() {
    return mCaseMsg;
  }

  public abstract void setReceiveAdapter(@Nullable ChatCaseReceiveAdapter ReceiveAdapter);

  @Nullable
  public ChatCaseReceiveAdapter getReceiveAdapter() {
    return mReceiveAdapter;
  }

  @NonNull
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the layout to be bound to a subclass of this type, otherwise
    // ClassCastException is thrown.
    return (AdapterChatCaseBinding)ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_case, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return (AdapterChatCaseBinding)ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_case, null, false, component);
  }

  public static AdapterChatCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated adapter_chat_case view instead of inflating a new one.
    return (AdapterChatCaseBinding)ViewDataBinding.bind(component, view, com.evvalia.user.R.layout.adapter_chat_case);
  }
}
