/*
 * Typed data-binding holder for the add-bank-card layout. It exposes the layout's views as final
 * fields, plus one bindable AddBankCardActivity variable, and offers static inflate and bind
 * factories. Several fields are second names for one view, filled from a single constructor
 * argument, so code using either name changes the same widget. The concrete subclass supplies
 * setActivity and the binding logic.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.ClearEditText;
import com.evvalia.user.R;
import com.evvalia.user.pages.wallet.page.AddBankCardActivity;

public abstract class ActivityAddBankCardBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etName;
    /**
     * Same object as etName, seen as a TextView; this compiles only because ClearEditText is a
     * TextView subtype.
     */
    @NonNull
    public final TextView tvTrueName;
    @NonNull
    public final ClearEditText etIdCard;
    @NonNull
    public final ClearEditText etCode;
    @NonNull
    public final ClearEditText etPhone;
    @NonNull
    public final ClearEditText etBankCardNumber;
    /**
     * Same object as etBankCardNumber.
     */
    @NonNull
    public final ClearEditText etCardNumber;
    @NonNull
    public final SuperTextView btnSendCode;
    /**
     * Same object as btnSendCode.
     */
    @NonNull
    public final SuperTextView tvSendCode;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final SuperTextView btnOk;
    /**
     * Same object as btnOk.
     */
    @NonNull
    public final SuperTextView tvConfirm;
    @NonNull
    public final TextView tvProvinceCity;
    /**
     * Same object as tvProvinceCity.
     */
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final ClearEditText etBankName;
    @NonNull
    public final ClearEditText etSubBranch;
    /**
     * Read by the subclass's executeBindings to wire the click handlers; change it through
     * setActivity so that a rebind is scheduled.
     */
    @Bindable
    protected AddBankCardActivity activity;

    /**
     * Takes eleven views. The five alias fields get no argument of their own and are copied from
     * etName, etBankCardNumber, btnSendCode, btnOk and tvProvinceCity.
     */
    protected ActivityAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etName, ClearEditText etIdCard, ClearEditText etCode, ClearEditText etPhone, ClearEditText etBankCardNumber, SuperTextView btnSendCode, TextView tvHint, SuperTextView btnOk, TextView tvProvinceCity, ClearEditText etBankName, ClearEditText etSubBranch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvTrueName = etName;
        this.etIdCard = etIdCard;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etBankCardNumber = etBankCardNumber;
        this.etCardNumber = etBankCardNumber;
        this.btnSendCode = btnSendCode;
        this.tvSendCode = btnSendCode;
        this.tvHint = tvHint;
        this.btnOk = btnOk;
        this.tvConfirm = btnOk;
        this.tvProvinceCity = tvProvinceCity;
        this.etBankName = etBankName;
        this.etSubBranch = etSubBranch;
        this.tvRegion = tvProvinceCity;
    }

    /**
     * Uses the default binding component, and every inflate and bind overload ends in
     * ViewDataBinding with R.layout.activity_add_bank_card.
     */
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddBankCardActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable AddBankCardActivity activity);

    @Deprecated
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingUtil) {
        return (ActivityAddBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, root, attachToRoot, DataBindingUtil);
    }

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object DataBindingUtil) {
        return (ActivityAddBankCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_bank_card, null, false, DataBindingUtil);
    }

    @Deprecated
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable Object DataBindingUtil) {
        return (ActivityAddBankCardBinding) ViewDataBinding.bind(DataBindingUtil, view, R.layout.activity_add_bank_card);
    }
}
