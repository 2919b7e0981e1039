/*
 * Declares the binding for the sent surgery order card in the chat, exposing the card view by id
 * and holding one bindable OrderSurgeryMsgBean. Static inflate and bind methods create the binding
 * for adapter_chat_order_surgery_send, and setMsgBean, supplied by
 * AdapterChatOrderSurgerySendBindingImpl, pushes the bean's fields into the views.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.msgType.OrderSurgeryMsgBean;

/**
 * Sent card of a surgery order in the chat.
 */
public abstract class AdapterChatOrderSurgerySendBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    /**
     * Kept here so getMsgBean can return it; the subclass reads it when bindings run.
     */
    @Bindable
    protected OrderSurgeryMsgBean mMsgBean;

    protected AdapterChatOrderSurgerySendBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView) {
        // _localFieldCount is the number of observable fields this binding watches; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public abstract void setMsgBean(@Nullable OrderSurgeryMsgBean msgBean);

    @Nullable
    public OrderSurgeryMsgBean getMsgBean() {
        return mMsgBean;
    }

    @NonNull
    public static AdapterChatOrderSurgerySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null no parent
        // layout params are applied.
        return ViewDataBinding.<AdapterChatOrderSurgerySendBinding>inflateInternal(inflater, R.layout.adapter_chat_order_surgery_send, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterChatOrderSurgerySendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<AdapterChatOrderSurgerySendBinding>inflateInternal(inflater, R.layout.adapter_chat_order_surgery_send, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterChatOrderSurgerySendBinding bind(@NonNull View view) {
        // Wraps a view already inflated from adapter_chat_order_surgery_send instead of inflating
        // again.
        return (AdapterChatOrderSurgerySendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_chat_order_surgery_send);
    }
}
