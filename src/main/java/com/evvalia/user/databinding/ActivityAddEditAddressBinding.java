/*
 * Typed data-binding holder for the add/edit address layout, with a bindable AddAddressActivity
 * variable and static inflate and bind factories. Six of its thirteen view fields are second names
 * filled from the same constructor argument as another field, so both names point at one widget.
 * The concrete subclass supplies setActivity and the binding logic.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.SwitchButton;
import com.evvalia.user.R;
import com.evvalia.user.pages.mine.page.AddAddressActivity;

public abstract class ActivityAddEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;
    /**
     * Same object as etName.
     */
    @NonNull
    public final EditText tietNickname;
    @NonNull
    public final EditText etPhone;
    /**
     * Same object as etPhone.
     */
    @NonNull
    public final EditText tietPhone;
    @NonNull
    public final EditText etAddress;
    /**
     * Same object as etAddress.
     */
    @NonNull
    public final EditText tietDetail;
    @NonNull
    public final SwitchButton switchDefault;
    /**
     * Same object as switchDefault.
     */
    @NonNull
    public final SwitchButton switchIsDefault;
    @NonNull
    public final TextView tvRegion;
    @NonNull
    public final TextView tvSave;
    /**
     * Same object as tvSave.
     */
    @NonNull
    public final TextView btnSave;
    @NonNull
    public final TextView tvTitle;
    /**
     * Same object as tvTitle, so changes made through either name affect that one view.
     */
    @NonNull
    public final TextView btnDelete;
    /**
     * Can be read by the subclass when it rebinds; change it through setActivity.
     */
    @Bindable
    protected AddAddressActivity activity;

    /**
     * Takes seven views and fills the six alias fields from etName, etPhone, etAddress,
     * switchDefault, tvSave and tvTitle.
     */
    protected ActivityAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, EditText etPhone, EditText etAddress, SwitchButton switchDefault, TextView tvRegion, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tietNickname = etName;
        this.etPhone = etPhone;
        this.tietPhone = etPhone;
        this.etAddress = etAddress;
        this.tietDetail = etAddress;
        this.switchDefault = switchDefault;
        this.switchIsDefault = switchDefault;
        this.tvRegion = tvRegion;
        this.tvSave = tvSave;
        this.btnSave = tvSave;
        this.tvTitle = tvTitle;
        this.btnDelete = tvTitle;
    }

    /**
     * Uses the default binding component; every inflate and bind overload ends in ViewDataBinding
     * with R.layout.activity_add_edit_address.
     */
    @NonNull
    public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AddAddressActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable AddAddressActivity activity);

    @Deprecated
    @NonNull
    public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object DataBindingUtil) {
        return (ActivityAddEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_address, root, attachToRoot, DataBindingUtil);
    }

    @NonNull
    public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object DataBindingUtil) {
        return (ActivityAddEditAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_edit_address, null, false, DataBindingUtil);
    }

    @Deprecated
    public static ActivityAddEditAddressBinding bind(@NonNull View view, @Nullable Object DataBindingUtil) {
        return (ActivityAddEditAddressBinding) ViewDataBinding.bind(DataBindingUtil, view, R.layout.activity_add_edit_address);
    }
}
