/*
 * Declares the binding for the goods detail layout. It exposes the recycler view by id, holds the
 * GoodsDetailActivity variable and offers static ways to inflate the layout or attach to one
 * already inflated. ActivityGoodsDetailBindingImpl supplies setActivity and turns the stored
 * activity into click listeners, so callers obtain the binding first and then set the activity.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.GoodsDetailActivity;

/**
 * Goods detail page: the image list, and the service and buy buttons.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bindable, so a change is announced through notifyPropertyChanged; the subclass reads it each
     * time bindings run, and it stays null until setActivity is called.
     */
    @Bindable
    protected GoodsDetailActivity mActivity;

    protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setActivity(@Nullable GoodsDetailActivity activity);

    @Nullable
    public GoodsDetailActivity getActivity() {
        // Returns the last value given to setActivity, or null before any call.
        return mActivity;
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null no parent
        // layout params are applied to it.
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the caller must add
        // the root view itself.
        return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_goods_detail instead of inflating a new one;
        // the cast relies on the view coming from that layout.
        return (ActivityGoodsDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_detail);
    }
}
