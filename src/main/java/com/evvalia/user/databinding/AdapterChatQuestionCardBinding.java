/*
 * Declares the binding for the chat question card layout, exposing two text views, tvMethod and
 * tvReserve, found by id. It has no bindable variables, so the binding itself never writes into
 * these views; callers obtain it through inflate or bind and use the fields directly.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

/**
 * Question card in the chat with its two choices.
 */
public abstract class AdapterChatQuestionCardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvReserve;

    protected AdapterChatQuestionCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMethod, TextView tvReserve) {
        // _localFieldCount counts the observable fields watched; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMethod = tvMethod;
        this.tvReserve = tvReserve;
    }

    @NonNull
    public static AdapterChatQuestionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null no parent
        // layout params are applied.
        return ViewDataBinding.<AdapterChatQuestionCardBinding>inflateInternal(inflater, R.layout.adapter_chat_question_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterChatQuestionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<AdapterChatQuestionCardBinding>inflateInternal(inflater, R.layout.adapter_chat_question_card, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterChatQuestionCardBinding bind(@NonNull View view) {
        // Wraps a view already inflated from adapter_chat_question_card instead of inflating
        // again.
        return (AdapterChatQuestionCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_chat_question_card);
    }
}
