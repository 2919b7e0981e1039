/*
 * Gives typed access to the dialog_case_unlock_surgery_info layout through static factories. These
 * take DataBindingUtil's default component and let ViewDataBinding inflate or bind the layout. It
 * holds two bound values, the dialog and an UnlockTaskConsumeBean.DataBean, plus the layout's
 * check box. Each bound value is written only by a subclass's abstract setter and read back
 * through its getter.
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

import com.evvalia.api.bean.user.cases.UnlockTaskConsumeBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog;

public abstract class DialogCaseUnlockSurgeryInfoBinding extends ViewDataBinding {

    @Bindable protected CaseUnlockSurgeryInfoDialog mDialog;
        /**
         * Null until setData runs. The subclass derives the cost text, the balance text and the
         * visibility of two panels from its total and consume fields.
         */
        @Bindable protected UnlockTaskConsumeBean.DataBean mData;

    /**
     * The view with id cb_flow, passed in by the subclass constructor.
     */
    @NonNull
    public final android.widget.CheckBox cbFlow;

    /** The name CaseUnlockSurgeryInfoDialog uses for cbFlow. */
    @NonNull
    public final android.widget.CheckBox flowCheckBox;


    protected DialogCaseUnlockSurgeryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbFlow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFlow = cbFlow;
        // Both final fields get the same reference, so either name reaches the one check box and
        // reads the same checked state.
        this.flowCheckBox = cbFlow;
    }

    public abstract void setDialog(@Nullable CaseUnlockSurgeryInfoDialog dialog);

    /**
     * Implementations must store the value in mData and schedule a rebind, because getData returns
     * that field directly.
     */
    public abstract void setData(@Nullable UnlockTaskConsumeBean.DataBean data);

    @Nullable
    public CaseUnlockSurgeryInfoDialog getDialog() {
        return mDialog;
    }

    @Nullable
    public UnlockTaskConsumeBean.DataBean getData() {
        return mData;
    }

    @NonNull
    public static DialogCaseUnlockSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands off to the deprecated overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCaseUnlockSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCaseUnlockSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the inflated root stays detached.
        return (DialogCaseUnlockSurgeryInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_case_unlock_surgery_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCaseUnlockSurgeryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogCaseUnlockSurgeryInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_case_unlock_surgery_info, root,
            attachToRoot, bindingComponent);
    }

    /**
     * The cast assumes the view was inflated from dialog_case_unlock_surgery_info.
     */
    public static DialogCaseUnlockSurgeryInfoBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCaseUnlockSurgeryInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCaseUnlockSurgeryInfoBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_case_unlock_surgery_info);
    }
}
