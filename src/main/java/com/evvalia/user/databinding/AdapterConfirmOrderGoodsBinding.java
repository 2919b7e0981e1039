/*
 * Typed view access for the adapter_confirm_order_goods layout, exposing a name and a price
 * TextView and holding one bindable GoodsBean. All static inflate and bind overloads go through
 * ViewDataBinding, which returns the subclass registered for this layout id; that subclass
 * implements setGoods and decides how the bean reaches the two views.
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

import com.evvalia.api.bean.user.order.GoodsBean;
import com.evvalia.user.R;

public abstract class AdapterConfirmOrderGoodsBinding extends ViewDataBinding {

    /**
     * Backing field returned by getGoods; written only by the subclass's setGoods.
     */
    @Bindable
    protected GoodsBean mGoods;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    /**
     * textView is the name view and textView2 the price view, both located by the subclass; i2
     * goes unchanged to ViewDataBinding.
     */
    protected AdapterConfirmOrderGoodsBinding(Object component, View view, int i2, TextView textView, TextView textView2) {
        super(component, view, i2);
        nameText = textView;
        priceText = textView2;
    }

    @NonNull
    public static AdapterConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout, with the default component.
     */
    public static AdapterConfirmOrderGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so the subclass can mark the views for refresh when the bean changes.
     */
    public abstract void setGoods(@Nullable GoodsBean goodsBean);

    @Nullable
    public GoodsBean getGoods() {
        return mGoods;
    }

    @Deprecated
    @NonNull
    public static AdapterConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for
        // adapter_confirm_order_goods.
        return (AdapterConfirmOrderGoodsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_confirm_order_goods, viewGroup, z, component);
    }

    @NonNull
    public static AdapterConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterConfirmOrderGoodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return (AdapterConfirmOrderGoodsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_confirm_order_goods, null, false, component);
    }

    @Deprecated
    public static AdapterConfirmOrderGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view through the binder for this layout id.
        return (AdapterConfirmOrderGoodsBinding) ViewDataBinding.bind(component, view, R.layout.adapter_confirm_order_goods);
    }
}
