/*
 * Declares the typed binding for the adapter_attention layout. It exposes eight public views,
 * among them an AttentionFitImageListView, and a bindable HomeAttentionListBean.RecordsBean named
 * record. Static inflate and bind methods resolve the layout through the data binding runtime and
 * return its concrete subclass. That subclass implements setRecord.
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

import com.evvalia.api.bean.user.home.HomeAttentionListBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.AttentionFitImageListView;

public abstract class AdapterAttentionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor like the other views and never reassigned, so callers can hold
     * on to these references for the binding's lifetime.
     */
    @NonNull
    public final AttentionFitImageListView imageListView;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView likeCountView;
    @NonNull
    public final TextView commentCountView;
    @NonNull
    public final TextView shareCountView;
    /**
     * Holds the record last passed to setRecord, or null before any call; getRecord returns it
     * unchanged.
     */
    @Bindable
    protected HomeAttentionListBean.RecordsBean record;

    /**
     * Stores the views in the order the subclass passes them; the superclass keeps the component,
     * the root and the observable field count.
     */
    protected AdapterAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, AttentionFitImageListView imageListView, ImageView avatarView, TextView nicknameView, TextView timeView, TextView contentView, TextView likeCountView, TextView commentCountView, TextView shareCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageListView = imageListView;
        this.avatarView = avatarView;
        this.nicknameView = nicknameView;
        this.timeView = timeView;
        this.contentView = contentView;
        this.likeCountView = likeCountView;
        this.commentCountView = commentCountView;
        this.shareCountView = shareCountView;
    }

    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters
     * and the item is not added to it.
     */
    @NonNull
    public static AdapterAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads end in inflateInternal with this layout; the overload without
        // a root never attaches the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_attention, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_attention, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static AdapterAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterAttentionBinding)bind(component, view, R.layout.adapter_attention);
    }

    @Nullable
    public HomeAttentionListBean.RecordsBean getRecord() {
        return record;
    }

    public abstract void setRecord(@Nullable HomeAttentionListBean.RecordsBean record);
}
