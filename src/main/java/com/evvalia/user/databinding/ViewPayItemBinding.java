/*
 * Declares the binding for view_pay_item, which shows one pay channel's name from a
 * PayChannelBean.DataEntity. The entity is kept in the protected mDataEntity field. The concrete
 * class's setDataEntity stores it and schedules a rebind, and getDataEntity reads it back. The
 * static inflate and bind methods forward the layout id and the default binding component to
 * ViewDataBinding.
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

import com.evvalia.api.bean.user.order.PayChannelBean;
import com.evvalia.user.R;

/**
 * One pay channel: its name.
 */
public abstract class ViewPayItemBinding extends ViewDataBinding {
    @Bindable
    protected PayChannelBean.DataEntity mDataEntity;

    protected ViewPayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDataEntity(@Nullable PayChannelBean.DataEntity dataEntity);

    @Nullable
    public PayChannelBean.DataEntity getDataEntity() {
        // Returns null until a setter call stores an entity.
        return mDataEntity;
    }

    @NonNull
    public static ViewPayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewPayItemBinding>inflateInternal(inflater, R.layout.view_pay_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPayItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ViewPayItemBinding>inflateInternal(inflater, R.layout.view_pay_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPayItemBinding bind(@NonNull View view) {
        return (ViewPayItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_pay_item);
    }
}
