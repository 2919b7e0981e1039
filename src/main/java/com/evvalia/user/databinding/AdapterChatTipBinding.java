/*
 * Typed view access for the adapter_chat_tip layout, with one content TextView and two bindable
 * variables, a TipMsgBean and a ChatTipAdapter. The static inflate and bind overloads all go
 * through ViewDataBinding, which returns the subclass registered for this layout id; the setters
 * are left abstract for it.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatTipAdapter;
import com.evvalia.user.pages.msg.model.msgType.TipMsgBean;

public abstract class AdapterChatTipBinding extends ViewDataBinding {

    /**
     * Backing field for getTipMsg; written only by the subclass's setTipMsg.
     */
    @Bindable
    protected TipMsgBean mTipMsg;

    /**
     * Backing field for getAdapter; written only by the subclass's setAdapter.
     */
    @Bindable
    protected ChatTipAdapter mAdapter;
    @NonNull
    public final TextView contentText;

    /**
     * textView is the already located content view; i2 goes unchanged to ViewDataBinding.
     */
    protected AdapterChatTipBinding(Object component, View view, int i2, TextView textView) {
        super(component, view, i2);
        contentText = textView;
    }

    @NonNull
    public static AdapterChatTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    public static AdapterChatTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setTipMsg(@Nullable TipMsgBean tipMsgBean);

    @Nullable
    public TipMsgBean getTipMsg() {
        return mTipMsg;
    }

    public abstract void setAdapter(@Nullable ChatTipAdapter chatTipAdapter);

    @Nullable
    public ChatTipAdapter getAdapter() {
        return mAdapter;
    }

    @Deprecated
    @NonNull
    public static AdapterChatTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // adapter_chat_tip.
        return (AdapterChatTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_chat_tip, viewGroup, z, component);
    }

    @NonNull
    public static AdapterChatTipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatTipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (AdapterChatTipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_chat_tip, null, false, component);
    }

    @Deprecated
    public static AdapterChatTipBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view through the binder for this layout id.
        return (AdapterChatTipBinding) ViewDataBinding.bind(component, view, R.layout.adapter_chat_tip);
    }
}
