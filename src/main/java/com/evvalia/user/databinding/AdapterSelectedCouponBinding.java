/*
 * Declares the binding contract for the adapter_selected_coupon layout. Seven views are exposed as
 * public final fields, and one nullable coupon record is the bindable variable, with its setter
 * left to the generated subclass. The subclass resolves the views and passes them to the
 * constructor in declaration order. The inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The ones without a
 * component argument use DataBindingUtil's default.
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

import com.evvalia.api.bean.user.mine.CouponListBean;
import com.evvalia.user.R;

public abstract class AdapterSelectedCouponBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNew;

    @NonNull
    public final LinearLayout llCoupon;

    @NonNull
    public final TextView tvExpireTime;

    @NonNull
    public final TextView tvExpireTimeIng;

    @NonNull
    public final TextView tvUsageRange;

    @NonNull
    public final TextView tvArrow;

    /**
     * Typed as a plain View, so callers can rely only on View methods for it.
     */
    @NonNull
    public final View viewCheck;

    /**
     * Backing field for getCoupon(); only the subclass setter writes it.
     */
    @Bindable
    protected CouponListBean.DataBean.RecordsBean mCoupon;

    /**
     * Arguments must arrive in this order, since each one is assigned to the field in the same
     * position. Swapping two arguments of the same type would still compile but bind the wrong
     * view.
     */
    protected AdapterSelectedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNew
        , LinearLayout llCoupon
        , TextView tvExpireTime
        , TextView tvExpireTimeIng
        , TextView tvUsageRange
        , TextView tvArrow
        , View viewCheck
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNew = ivNew;
        this.llCoupon = llCoupon;
        this.tvExpireTime = tvExpireTime;
        this.tvExpireTimeIng = tvExpireTimeIng;
        this.tvUsageRange = tvUsageRange;
        this.tvArrow = tvArrow;
        this.viewCheck = viewCheck;
    }

    @NonNull
    public static AdapterSelectedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterSelectedCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CouponListBean.DataBean.RecordsBean getCoupon() {
        return mCoupon;
    }

    public abstract void setCoupon(@Nullable CouponListBean.DataBean.RecordsBean Coupon);

    @Deprecated
    @NonNull
    public static AdapterSelectedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selected_coupon, root, attachToRoot, component);
    }

    /**
     * Inflates detached: no parent, and attachToRoot is false.
     */
    @NonNull
    public static AdapterSelectedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSelectedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_selected_coupon, null, false, component);
    }

    /**
     * Casts the base result for this layout id to the concrete binding type.
     */
    @Deprecated
    public static AdapterSelectedCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSelectedCouponBinding) bind(component, view, R.layout.adapter_selected_coupon);
    }

}
