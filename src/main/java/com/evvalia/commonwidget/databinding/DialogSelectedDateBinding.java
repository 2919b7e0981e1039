/*
 * Typed holder for the dialog_selected_date layout. It exposes the layout's DatePicker and title
 * TextView, and it stores the SelectedDateDialog that the layout's click handlers call into. The
 * static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_selected_date; the short forms use DataBindingUtil's default component. Callers
 * inflate and then call setDialog, so the buttons get their handlers on the next binding pass.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class DialogSelectedDateBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setDialog runs; while it is null, the subclass gives the submit button no
     * listener and its dismiss callback does nothing.
     */
    @Bindable
    protected com.evvalia.commonwidget.dailog.SelectedDateDialog mDialog;

    /**
     * The subclass passes slot 4 as datePicker and slot 3 as titleText, with a localFieldCount of
     * 0.
     */
    protected DialogSelectedDateBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.DatePicker datePicker
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.datePicker = datePicker;
        this.titleText = titleText;
    }
    /**
     * The implementation stores the dialog and requests a rebind, so click handlers change only
     * after the next binding pass.
     */
    public abstract void setDialog(@Nullable com.evvalia.commonwidget.dailog.SelectedDateDialog Dialog);
    @Nullable
    public com.evvalia.commonwidget.dailog.SelectedDateDialog getDialog() {
        return mDialog;
    }
    @NonNull
    public final android.widget.DatePicker datePicker;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public static DialogSelectedDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSelectedDateBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static DialogSelectedDateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectedDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogSelectedDateBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.dialog_selected_date, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static DialogSelectedDateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, so the caller must place getRoot() in the dialog itself.
        return ViewDataBinding.<DialogSelectedDateBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.dialog_selected_date, null, false, bindingComponent);
    }
    @Deprecated
    public static DialogSelectedDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogSelectedDateBinding) ViewDataBinding.<DialogSelectedDateBinding>bind(bindingComponent, view, com.evvalia.commonwidget.R.layout.dialog_selected_date);
    }

}
