/*
 * Declares the binding type for the surgery-order chat row. It exposes the card and text view
 * passed in by the subclass as public final fields, and holds a bindable message bean and adapter
 * whose setters are abstract. The static inflate and bind methods all resolve to the
 * adapter_chat_order_surgery layout. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSurgeryAdapter;
import com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean;

public abstract class AdapterChatOrderSurgeryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass passes in.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView textView;

  /**
   * Bindable variable; only the abstract setter in a subclass changes it.
   */
  @Bindable
  protected OrderSurgeryMsgBean mMsgBean;

  @Bindable
  protected ChatOrderSurgeryAdapter mAdapter;

  /**
   * The subclass passes the card and text view it mapped, and they are stored unchanged.
   */
  protected AdapterChatOrderSurgeryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textView = textView;
  }

  /**
   * Implementations are expected to schedule a rebind so the views follow the new bean.
   */
  public abstract void setMsgBean(@Nullable OrderSurgeryMsgBean msgBean);

  @Nullable
  public OrderSurgeryMsgBean getMsgBean() {
    return mMsgBean;
  }

  public abstract void setAdapter(@Nullable ChatOrderSurgeryAdapter adapter);

  @Nullable
  public ChatOrderSurgeryAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AdapterChatOrderSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterChatOrderSurgeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the surgery layout and returns its binding typed to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_order_surgery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterChatOrderSurgeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent, so the caller must attach the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_order_surgery, null, false, component);
  }

  public static AdapterChatOrderSurgeryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatOrderSurgeryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from adapter_chat_order_surgery.
    return (AdapterChatOrderSurgeryBinding)bind(component, view, R.layout.adapter_chat_order_surgery);
  }
}
