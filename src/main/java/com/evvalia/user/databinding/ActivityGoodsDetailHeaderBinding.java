/*
 * Declares the binding for the goods detail header layout, holding two bindable variables, a
 * GoodsBean and the GoodsDetailActivity, each with a getter and an abstract setter. Static inflate
 * and bind methods produce a binding for activity_goods_detail_header, and a concrete subclass's
 * setters decide how the variables reach the views.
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

import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.GoodsDetailActivity;

/**
 * Binding for activity_goods_detail_header: the goods picture, price, name and discount.
 */
public abstract class ActivityGoodsDetailHeaderBinding extends ViewDataBinding {
    /**
     * Bindable, so changes are reported through notifyPropertyChanged; null is allowed, as the
     * setter's annotation shows.
     */
    @Bindable
    protected GoodsBean mGoodsBean;

    @Bindable
    protected GoodsDetailActivity mActivity;

    protected ActivityGoodsDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoodsBean(@Nullable GoodsBean goodsBean);

    @Nullable
    public GoodsBean getGoodsBean() {
        // Returns the last value given to setGoodsBean, or null before any call.
        return mGoodsBean;
    }

    public abstract void setActivity(@Nullable GoodsDetailActivity activity);

    @Nullable
    public GoodsDetailActivity getActivity() {
        // Returns the last value given to setActivity, or null before any call.
        return mActivity;
    }

    @NonNull
    public static ActivityGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with root null no parent
        // layout params are applied.
        return ViewDataBinding.<ActivityGoodsDetailHeaderBinding>inflateInternal(inflater, R.layout.activity_goods_detail_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller adds the root view itself.
        return ViewDataBinding.<ActivityGoodsDetailHeaderBinding>inflateInternal(inflater, R.layout.activity_goods_detail_header, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGoodsDetailHeaderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_goods_detail_header rather than inflating
        // again.
        return (ActivityGoodsDetailHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_goods_detail_header);
    }
}
