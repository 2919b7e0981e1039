/*
 * Exposes the six views of the item_task row and one bindable FaceTaskListBean.TaskListBean. The
 * six views are the avatar, the task container, a nested list, an action button, a subtitle and a
 * title. Instances come from inflate or bind. Both route through ViewDataBinding with the
 * item_task layout id and yield the concrete subclass, which hands the views to the protected
 * constructor in that constructor's parameter order. The bean changes only through the abstract
 * setTaskListBean, so the subclass controls when setting it redraws the row. getTaskListBean
 * returns the last stored bean, or null.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.mine.FaceTaskListBean;
import com.evvalia.user.R;

public abstract class ItemTaskBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so the references never
     * change after creation.
     */
    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final LinearLayout taskLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SuperTextView actionButton;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @Bindable
    protected FaceTaskListBean.TaskListBean taskListBean;

    /**
     * The views are assigned by position, so the subclass must pass them in exactly this order.
     */
    protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarView, LinearLayout taskLayout, RecyclerView recyclerView, SuperTextView actionButton, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.taskLayout = taskLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setTaskListBean(@Nullable FaceTaskListBean.TaskListBean taskListBean);

    @Nullable
    public FaceTaskListBean.TaskListBean getTaskListBean() {
        return taskListBean;
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task, null, false, component);
    }

    /**
     * The view must come from item_task, because that layout id selects the binding that is built.
     */
    public static ItemTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTaskBinding)bind(component, view, R.layout.item_task);
    }
}
