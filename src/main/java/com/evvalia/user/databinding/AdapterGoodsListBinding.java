/*
 * Declares the goods list item binding, which has no view fields and one bindable GoodsBean
 * variable. The setter is left to a subclass, while getGoodsBean returns the stored field; the
 * static inflate overloads and bind produce the binding for the goods list layout using the
 * default binding component.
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

/**
 * Binding for adapter_goods_list: one goods item.
 */
public abstract class AdapterGoodsListBinding extends ViewDataBinding {
    /**
     * Marked bindable so the goods bean is a named layout variable; a subclass writes it in
     * setGoodsBean.
     */
    @Bindable
    protected GoodsBean mGoodsBean;

    protected AdapterGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setGoodsBean(@Nullable GoodsBean goodsBean);

    @Nullable
    public GoodsBean getGoodsBean() {
        return mGoodsBean;
    }

    @NonNull
    public static AdapterGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AdapterGoodsListBinding>inflateInternal(inflater, R.layout.adapter_goods_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<AdapterGoodsListBinding>inflateInternal(inflater, R.layout.adapter_goods_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result, so the view must be the root of the goods list layout.
     */
    public static AdapterGoodsListBinding bind(@NonNull View view) {
        return (AdapterGoodsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_goods_list);
    }
}
