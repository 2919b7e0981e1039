/*
 * Exposes the coupon dialog layout's exchange code field, submit text, list and radio button, and
 * holds the SelectedCouponDialog variable the layout binds against. Instances come from either
 * inflate overload or from bind on an existing view tree. DialogSelectedCouponBindingImpl
 * implements setDialog, storing into mDialog and scheduling the listener wiring. getDialog returns
 * mDialog as it stands, null until set.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.SelectedCouponDialog;

/**
 * Coupon selection dialog with the exchange code field.
 */
public abstract class DialogSelectedCouponBinding extends ViewDataBinding {
    /**
     * Text field for the exchange code, found by its id.
     */
    @NonNull
    public final EditText etExchange;

    /**
     * In DialogSelectedCouponBindingImpl this view receives the listener that calls
     * onExchangeClick.
     */
    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final RadioButton rbSelected;

    @Bindable
    protected SelectedCouponDialog mDialog;

    /**
     * The subclass passes the views from binding slots 6, 4, 7 and 8 in that order, so the
     * parameter order must match those casts.
     */
    protected DialogSelectedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etExchange, TextView tvSubmit, RecyclerView rvList, RadioButton rbSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etExchange = etExchange;
        this.tvSubmit = tvSubmit;
        this.rvList = rvList;
        this.rbSelected = rbSelected;
    }

    public abstract void setDialog(@Nullable SelectedCouponDialog dialog);

    @Nullable
    public SelectedCouponDialog getDialog() {
        return mDialog;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the tree is not added to
     * it.
     */
    @NonNull
    public static DialogSelectedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSelectedCouponBinding>inflateInternal(inflater, R.layout.dialog_selected_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is a detached tree with no container layout
     * parameters.
     */
    @NonNull
    public static DialogSelectedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogSelectedCouponBinding>inflateInternal(inflater, R.layout.dialog_selected_coupon, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from dialog_selected_coupon, using the default binding
     * component.
     */
    public static DialogSelectedCouponBinding bind(@NonNull View view) {
        return (DialogSelectedCouponBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_selected_coupon);
    }
}
