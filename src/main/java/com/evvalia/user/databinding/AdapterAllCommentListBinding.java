/*
 * Declares the typed binding for the adapter_all_comment_list layout. It exposes six public view
 * references and a bindable CommentBean, and offers static factories that inflate the layout or
 * attach to an existing view. Each factory hands back the concrete subclass that the data binding
 * runtime builds for this layout. Callers obtain a binding this way and then call setComment,
 * which the subclass implements.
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

import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.user.R;

public abstract class AdapterAllCommentListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView headImageView;
    @NonNull
    public final ImageView replyHeadImageView;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView fromNameView;
    @NonNull
    public final TextView replyToNameView;
    @NonNull
    public final TextView replyCountView;
    /**
     * Holds the bean last passed to setComment, or null before any call; getComment returns it
     * unchanged.
     */
    @Bindable
    protected CommentBean comment;

    /**
     * Only stores the view references the subclass picks out of its mapped view array; the
     * superclass keeps the component, the root and the observable field count.
     */
    protected AdapterAllCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headImageView, ImageView replyHeadImageView, TextView likeCountView, TextView fromNameView, TextView replyToNameView, TextView replyCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImageView = headImageView;
        this.replyHeadImageView = replyHeadImageView;
        this.likeCountView = likeCountView;
        this.fromNameView = fromNameView;
        this.replyToNameView = replyToNameView;
        this.replyCountView = replyCountView;
    }

    /**
     * Uses the default binding component. With attachToRoot false the row is not added to root,
     * and root only supplies layout parameters, which is the usual choice for list items.
     */
    @NonNull
    public static AdapterAllCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAllCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAllCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and casts the binding the runtime creates for it to
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_all_comment_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterAllCommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_all_comment_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as an existing item view, using the
     * default component.
     */
    public static AdapterAllCommentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAllCommentListBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterAllCommentListBinding)bind(component, view, R.layout.adapter_all_comment_list);
    }

    @Nullable
    public CommentBean getComment() {
        return comment;
    }

    public abstract void setComment(@Nullable CommentBean comment);
}
