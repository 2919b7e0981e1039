/*
 * Gives typed access to the pop_add_comment layout's EditText for the content and its
 * SuperTextView for sending, with no variables to bind. inflate builds a new view tree from the
 * layout and bind attaches to one already inflated, both through the data-binding library's
 * default component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

/**
 * Binding for pop_add_comment.
 */
public abstract class PopAddCommentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final SuperTextView tvSend;

    /**
     * Both views come from the subclass's lookup and are fixed once they are set here.
     */
    protected PopAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, SuperTextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvSend = tvSend;
    }

    @NonNull
    public static PopAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PopAddCommentBinding>inflateInternal(inflater, R.layout.pop_add_comment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PopAddCommentBinding>inflateInternal(inflater, R.layout.pop_add_comment, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binder for pop_add_comment by its layout id and casts the result to this type.
     */
    public static PopAddCommentBinding bind(@NonNull View view) {
        return (PopAddCommentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_add_comment);
    }
}
