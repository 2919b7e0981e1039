/*
 * Declares the public face of a chat case-invite row: one exposed invite text view, a bindable
 * invite message and invite adapter whose setters a subclass implements, and static factories that
 * inflate adapter_chat_case_invite or bind an existing view of it. Every factory casts its result
 * to this type, and the shorter overloads supply DataBindingUtil's default component to the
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

import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseInviteAdapter;
import com.evvalia.user.pages.msg.model.msgType.CaseInviteMsgBean;

public abstract class AdapterChatCaseInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteText;

  /**
   * These hold the last values stored by the subclass setters; the getters return them unchanged,
   * null included.
   */
  @Bindable
  protected CaseInviteMsgBean mCaseInviteMsg;

  @Bindable
  protected ChatCaseInviteAdapter mInviteAdapter;

  /**
   * inviteText is set once here by a subclass that has already found the view.
   */
  protected AdapterChatCaseInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inviteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteText = inviteText;
  }

  public abstract void setCaseInviteMsg(@Nullable CaseInviteMsgBean CaseInviteMsg);

  @Nullable
  public CaseInviteMsgBean getCaseInviteMsg() {
    return mCaseInviteMsg;
  }

  public abstract void setInviteAdapter(@Nullable ChatCaseInviteAdapter InviteAdapter);

  @Nullable
  public ChatCaseInviteAdapter getInviteAdapter() {
    return mInviteAdapter;
  }

  @NonNull
  public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast requires the layout to be bound to a subclass of this type, otherwise
    // ClassCastException is thrown.
    return (AdapterChatCaseInviteBinding)ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_case_invite, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatCaseInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return (AdapterChatCaseInviteBinding)ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_case_invite, null, false, component);
  }

  public static AdapterChatCaseInviteBinding bind(@NonNull View view) {
    // Binds an already inflated adapter_chat_case_invite view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatCaseInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterChatCaseInviteBinding)ViewDataBinding.bind(component, view, com.evvalia.user.R.layout.adapter_chat_case_invite);
  }
}
