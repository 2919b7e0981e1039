/*
 * Typed view access for the adapter_comment_item_list row: it exposes the avatar, like-count and
 * nickname views and holds two bindable variables, a reply id string and a CommentBean. The static
 * inflate and bind overloads go through ViewDataBinding, which returns the subclass registered for
 * this layout; that subclass implements setReplyId and setComment and turns them into view
 * updates.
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

public abstract class AdapterCommentItemListBinding extends ViewDataBinding {

    /**
     * Compared by the subclass with the comment's toReplyId to decide reply-row visibility.
     */
    @Bindable
    protected String mReplyId;

    /**
     * Source of every text, image and visibility the subclass binds; may be null.
     */
    @Bindable
    protected CommentBean mComment;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView nickname;

    /**
     * Views arrive already located by the subclass; i2 is passed straight to ViewDataBinding.
     */
    protected AdapterCommentItemListBinding(Object component, View view, int i2, ImageView imageView, TextView textView, TextView textView2) {
        super(component, view, i2);
        avatar = imageView;
        likeCountText = textView;
        nickname = textView2;
    }

    @NonNull
    public static AdapterCommentItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already holds this layout, with the default component.
     */
    public static AdapterCommentItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so the subclass can raise its dirty bit and request a rebind when the id changes.
     */
    public abstract void setReplyId(@Nullable String str);

    @Nullable
    public String getReplyId() {
        return mReplyId;
    }

    /**
     * Abstract so the subclass can mark every comment-derived view for refresh.
     */
    public abstract void setComment(@Nullable CommentBean commentBean);

    @Nullable
    public CommentBean getComment() {
        return mComment;
    }

    @Deprecated
    @NonNull
    public static AdapterCommentItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (AdapterCommentItemListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_comment_item_list, viewGroup, z, component);
    }

    @NonNull
    public static AdapterCommentItemListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterCommentItemListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (AdapterCommentItemListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_comment_item_list, null, false, component);
    }

    @Deprecated
    public static AdapterCommentItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view through the binder for this layout id.
        return (AdapterCommentItemListBinding) ViewDataBinding.bind(component, view, R.layout.adapter_comment_item_list);
    }
}
