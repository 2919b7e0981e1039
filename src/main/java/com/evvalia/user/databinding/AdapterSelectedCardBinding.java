/*
 * Declares the binding contract for the adapter_selected_card layout. It exposes no views as
 * public fields and carries one nullable BankCardBean.DataBean variable, whose setter the
 * generated subclass supplies. Each inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or the base bind with that layout id. The shorter overloads
 * supply DataBindingUtil's default component.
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

import com.evvalia.api.bean.user.wallet.BankCardBean;
import com.evvalia.user.R;

public abstract class AdapterSelectedCardBinding extends ViewDataBinding {

    /**
     * Holds the card last passed to setBankCard; getBankCard returns it as is, including null.
     */
    @Bindable
    protected BankCardBean.DataBean mBankCard;

    /**
     * Takes no views, because the subclass holds every view of this layout privately.
     */
    protected AdapterSelectedCardBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSelectedCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BankCardBean.DataBean getBankCard() {
        return mBankCard;
    }

    public abstract void setBankCard(@Nullable BankCardBean.DataBean BankCard);

    @Deprecated
    @NonNull
    public static AdapterSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selected_card, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
     * itself.
     */
    @NonNull
    public static AdapterSelectedCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSelectedCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selected_card, null, false, component);
    }

    @Deprecated
    public static AdapterSelectedCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSelectedCardBinding) bind(component, view, R.layout.adapter_selected_card);
    }

}
