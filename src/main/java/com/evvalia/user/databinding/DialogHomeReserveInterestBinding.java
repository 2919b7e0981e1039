/*
 * Gives typed access to the views of the dialog_home_reserve_interest layout and holds the Dialog
 * variable that layout binds against. An instance comes from either inflate overload or from bind
 * on an existing view tree. A Dialog is then handed to a subclass through the abstract setDialog.
 * getDialog only reads the protected field back, so it returns null until a subclass stores a
 * value there.
 */
package com.evvalia.user.databinding;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;

/**
 * Binding for dialog_home_reserve_interest: a title, a list of choices and a close button.
 */
public abstract class DialogHomeReserveInterestBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView interestList;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected Dialog dialog;

    /**
     * The view references arrive already resolved from the inflated layout; _localFieldCount is
     * passed straight to the base class.
     */
    protected DialogHomeReserveInterestBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView interestList, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interestList = interestList;
        this.titleText = titleText;
    }

    public abstract void setDialog(@Nullable Dialog dialog);

    @Nullable
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static DialogHomeReserveInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogHomeReserveInterestBinding>inflateInternal(inflater, R.layout.dialog_home_reserve_interest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root view is detached and gets no layout parameters
     * from a container.
     */
    @NonNull
    public static DialogHomeReserveInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogHomeReserveInterestBinding>inflateInternal(inflater, R.layout.dialog_home_reserve_interest, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from dialog_home_reserve_interest, using the default
     * binding component.
     */
    public static DialogHomeReserveInterestBinding bind(@NonNull View view) {
        return (DialogHomeReserveInterestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_home_reserve_interest);
    }
}
