/*
 * Declares the home case dialog binding: two public text views, a greeting and a tip, plus two
 * bindable variables, the dialog, which supplies click handlers, and the cash amount as a string.
 * A subclass implements both setters and the getters return the stored fields; the static inflate
 * overloads and bind create or wrap the home case layout with the default binding component.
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

import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;

/**
 * Dialog inviting the user to write a case, with the cash reward.
 */
public abstract class DialogHomeCaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView hiText;

    @NonNull
    public final TextView tipText;

    @Bindable
    protected HomeCaseDialog mDialog;

    /**
     * Held as a string and shown as given; nothing here formats or checks it.
     */
    @Bindable
    protected String mCashAmount;

    /**
     * hiText and tipText are the only views exposed; the rest of the dialog's views stay inside
     * the subclass.
     */
    protected DialogHomeCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hiText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hiText = hiText;
        this.tipText = tipText;
    }

    public abstract void setDialog(@Nullable HomeCaseDialog dialog);

    @Nullable
    public HomeCaseDialog getDialog() {
        return mDialog;
    }

    public abstract void setCashAmount(@Nullable String cashAmount);

    @Nullable
    public String getCashAmount() {
        return mCashAmount;
    }

    @NonNull
    public static DialogHomeCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHomeCaseBinding>inflateInternal(inflater, R.layout.dialog_home_case, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeCaseBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogHomeCaseBinding>inflateInternal(inflater, R.layout.dialog_home_case, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeCaseBinding bind(@NonNull View view) {
        return (DialogHomeCaseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_home_case);
    }
}
