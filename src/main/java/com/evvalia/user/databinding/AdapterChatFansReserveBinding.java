/*
 * Declares the binding contract for the fans-reserve chat item: one image view and one text view
 * with ids, the bean and adapter variables, and static factories that inflate or bind the
 * adapter_chat_fans_reserve layout through ViewDataBinding. Each factory returns the binding cast
 * to this type. A subclass implements setBean and setAdapter and passes the two views to the
 * constructor, image first and then text.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatFansReserveIntentionAdapter;
import com.evvalia.user.pages.msg.model.msgType.FansReserveIntentionMsgBean;

public abstract class AdapterChatFansReserveBinding extends ViewDataBinding {

  /**
   * Returned by getBean. A subclass assigns it in its setBean.
   */
  @Bindable protected FansReserveIntentionMsgBean mBean;

  @Bindable protected ChatFansReserveIntentionAdapter mAdapter;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The image view must come before the text view. Swapping them would fail at the call site,
   * because the two parameter types differ.
   */
  protected AdapterChatFansReserveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setBean(@Nullable FansReserveIntentionMsgBean bean);

  @Nullable
  public FansReserveIntentionMsgBean getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable ChatFansReserveIntentionAdapter adapter);

  @Nullable
  public ChatFansReserveIntentionAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AdapterChatFansReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatFansReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterChatFansReserveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_fans_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatFansReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatFansReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the root view to a
    // container.
    return (AdapterChatFansReserveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_fans_reserve, null, false, component);
  }

  public static AdapterChatFansReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatFansReserveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_chat_fans_reserve.
    return (AdapterChatFansReserveBinding) ViewDataBinding.bind(component, view, R.layout.adapter_chat_fans_reserve);
  }
}
