/*
 * Declares the views and bindable variables of the first-welcome received-message layout, plus
 * static ways to inflate or bind it. Every inflate and bind overload funnels into ViewDataBinding
 * with the layout id adapter_chat_first_welcome_receive, using the default binding component when
 * none is given. A subclass supplies setBean, setAdapter and the binding logic. Three of the views
 * are published under two field names each.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * The constructor only records views already located in the inflated layout; it reads no bean.
 */
public abstract class AdapterChatFirstWelcomeReceiveBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.evvalia.commonwidget.AvatarView ivIconReceive;

  /**
   * llArticle and leftLayout hold the same LinearLayout, as do llLayout and layoutContainer, and
   * tvArticleTitle and articleTitleView. Changing the view through either name changes one view.
   */
  @NonNull
  public final android.widget.LinearLayout llArticle;
  @NonNull
  public final android.widget.LinearLayout leftLayout;

  @NonNull
  public final android.widget.LinearLayout llLayout;
  @NonNull
  public final android.widget.LinearLayout layoutContainer;

  @NonNull
  public final android.widget.TextView tvArticleTitle;
  @NonNull
  public final android.widget.TextView articleTitleView;

  @NonNull
  public final android.widget.TextView tvNameReceive;

  /**
   * mAdapter and mBean are written by the subclass setters and read back through getAdapter and
   * getBean. Both may be null.
   */
  @Bindable
  protected com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFirstWelcomeReceiveAdapter mAdapter;

  @Bindable
  protected com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean mBean;

  /**
   * localFieldCount tells the base class how many observable fields to track. Each view argument
   * comes from the subclass's mapped slot array, and the aliases are filled from the same
   * arguments.
   */
  protected AdapterChatFirstWelcomeReceiveBinding(Object bindingComponent, View root,
      int localFieldCount, com.evvalia.commonwidget.AvatarView ivIconReceive,
      android.widget.LinearLayout llArticle, android.widget.LinearLayout llLayout,
      android.widget.TextView tvArticleTitle, android.widget.TextView tvNameReceive) {
    super(bindingComponent, root, localFieldCount);
    this.ivIconReceive = ivIconReceive;
    this.llArticle = llArticle;
    this.leftLayout = llArticle;
    this.llLayout = llLayout;
    this.layoutContainer = llLayout;
    this.tvArticleTitle = tvArticleTitle;
    this.articleTitleView = tvArticleTitle;
    this.tvNameReceive = tvNameReceive;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the row to root at once, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static AdapterChatFirstWelcomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated, looking up the default component on each call.
   */
  public static AdapterChatFirstWelcomeReceiveBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean getBean() {
    return mBean;
  }

  @Nullable
  public com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFirstWelcomeReceiveAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Marked deprecated. It passes the given component straight to inflateInternal with this
   * layout's id and casts the result.
   */
  @Deprecated
  @NonNull
  public static AdapterChatFirstWelcomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AdapterChatFirstWelcomeReceiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_first_welcome_receive, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the root view receives no layout parameters
   * from a parent.
   */
  @NonNull
  public static AdapterChatFirstWelcomeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatFirstWelcomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AdapterChatFirstWelcomeReceiveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evvalia.user.R.layout.adapter_chat_first_welcome_receive, null, false, bindingComponent);
  }

  /**
   * Hands the layout id to ViewDataBinding.bind, which uses it to choose the binding class for
   * root.
   */
  @Deprecated
  public static AdapterChatFirstWelcomeReceiveBinding bind(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (AdapterChatFirstWelcomeReceiveBinding)bind(bindingComponent, root, com.evvalia.user.R.layout.adapter_chat_first_welcome_receive);
  }

  /**
   * AdapterChatFirstWelcomeReceiveBindingImpl stores the bean, sets a dirty bit and schedules a
   * rebind, while its setAdapter only stores the adapter.
   */
  public abstract void setBean(@Nullable com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean bean);

  public abstract void setAdapter(@Nullable com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFirstWelcomeReceiveAdapter adapter);
}
