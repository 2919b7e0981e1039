/*
 * Gives typed access to the dialog_case_audit_failed layout. Each static factory gets the default
 * binding component from DataBindingUtil, lets ViewDataBinding inflate or bind the layout, and
 * casts the result to this type. The bound dialog lives in mDialog: only a subclass's setDialog
 * writes it, and getDialog reads it back.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.CaseAuditFailedDialog;

public abstract class DialogCaseAuditFailedBinding extends ViewDataBinding {

    /**
     * Null until setDialog runs. The subclass reads it when it rebinds listeners and again when a
     * click arrives.
     */
    @Bindable protected CaseAuditFailedDialog mDialog;

    /**
     * The view with id tv_content. The subclass constructor hands it in from its own slot of the
     * mapped views.
     */
    @NonNull
    public final SuperTextView contentText;


    protected DialogCaseAuditFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SuperTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }

    /**
     * Implementations must store the dialog in mDialog and schedule a rebind, because getDialog
     * returns that field directly.
     */
    public abstract void setDialog(@Nullable CaseAuditFailedDialog dialog);

    @Nullable
    public CaseAuditFailedDialog getDialog() {
        return mDialog;
    }

    @NonNull
    public static DialogCaseAuditFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands off to the deprecated overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCaseAuditFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCaseAuditFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the inflated root stays detached and gets no layout params
        // from a container.
        return (DialogCaseAuditFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_case_audit_failed, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCaseAuditFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (DialogCaseAuditFailedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_case_audit_failed, root,
            attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated; the cast assumes the view came from
     * dialog_case_audit_failed.
     */
    public static DialogCaseAuditFailedBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCaseAuditFailedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogCaseAuditFailedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_case_audit_failed);
    }
}
