/*
 * Typed view access for the adapter_chat_selected_receive_project layout under Android Data
 * Binding, exposing a title text, a RecyclerView of selected items and an OK button, plus a
 * bindable ChatQuestionCardAdapter. Every static inflate and bind overload ends in
 * ViewDataBinding, which picks the concrete subclass registered for this layout id, so the casts
 * rely on that registration. setAdapter is left abstract for that subclass to fill.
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
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatQuestionCardAdapter;

public abstract class AdapterChatSelectedReceiveProjectBinding extends ViewDataBinding {

    /**
     * Backing field returned by getAdapter; only the subclass's setAdapter writes it.
     */
    @Bindable
    protected ChatQuestionCardAdapter mAdapter;
    @NonNull
    public final RecyclerView selectedList;
    @NonNull
    public final SuperTextView okButton;
    @NonNull
    public final TextView titleText;

    /**
     * Views arrive already located by the subclass; i2 is passed unchanged to ViewDataBinding, and
     * the subclass passes 0.
     */
    protected AdapterChatSelectedReceiveProjectBinding(Object component, View view, int i2, RecyclerView recyclerView, SuperTextView superTextView, TextView textView) {
        super(component, view, i2);
        selectedList = recyclerView;
        okButton = superTextView;
        titleText = textView;
    }

    @NonNull
    public static AdapterChatSelectedReceiveProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout, using the default binding component.
     */
    public static AdapterChatSelectedReceiveProjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setAdapter(@Nullable ChatQuestionCardAdapter chatQuestionCardAdapter);

    @Nullable
    public ChatQuestionCardAdapter getAdapter() {
        return mAdapter;
    }

    @Deprecated
    @NonNull
    public static AdapterChatSelectedReceiveProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, which
        // is why the cast holds.
        return (AdapterChatSelectedReceiveProjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_chat_selected_receive_project, viewGroup, z, component);
    }

    @NonNull
    public static AdapterChatSelectedReceiveProjectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterChatSelectedReceiveProjectBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so the root gets no layout params from a container.
        return (AdapterChatSelectedReceiveProjectBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_chat_selected_receive_project, null, false, component);
    }

    @Deprecated
    public static AdapterChatSelectedReceiveProjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view through the binder registered for this layout id; the cast depends
        // on that mapping.
        return (AdapterChatSelectedReceiveProjectBinding) ViewDataBinding.bind(component, view, R.layout.adapter_chat_selected_receive_project);
    }
}
