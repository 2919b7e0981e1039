/*
 * Gives typed access to the dialog_chat_doc_arrange_select layout. Static factories take
 * DataBindingUtil's default component and let ViewDataBinding inflate or bind the layout, casting
 * the result to this type. It exposes the list view and the close image, and it keeps the bound
 * dialog in mDialog. Only a subclass's setDialog writes mDialog, and getDialog reads it.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.ChatDocArrangeSelectDialog;

public abstract class DialogChatDocArrangeSelectBinding extends ViewDataBinding {

    @Bindable protected ChatDocArrangeSelectDialog mDialog;

    /**
     * The view with id rv_list. This class only holds the reference and sets no adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView listView;
    /**
     * The subclass attaches a click listener here that forwards to the dialog's onCloseClick.
     */
    @NonNull
    public final ImageView closeImage;


    protected DialogChatDocArrangeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView, ImageView closeImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.closeImage = closeImage;
    }

    /**
     * Implementations must store the dialog in mDialog and schedule a rebind, because getDialog
     * returns that field directly.
     */
    public abstract void setDialog(@Nullable ChatDocArrangeSelectDialog dialog);

    @Nullable
    public ChatDocArrangeSelectDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogChatDocArrangeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands off to the deprecated overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChatDocArrangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass unchanged, together with the layout id, to
        // ViewDataBinding.inflateInternal.
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogChatDocArrangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root stays detached.
        return (DialogChatDocArrangeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_doc_arrange_select, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogChatDocArrangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogChatDocArrangeSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_doc_arrange_select, root,
            attachToRoot, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from dialog_chat_doc_arrange_select.
     */
    public static DialogChatDocArrangeSelectBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChatDocArrangeSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogChatDocArrangeSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_chat_doc_arrange_select);
    }
}
