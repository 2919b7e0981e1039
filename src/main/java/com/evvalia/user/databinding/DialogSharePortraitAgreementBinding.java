/*
 * Exposes the ShareView of the dialog_share_portrait_agreement layout and holds the
 * SharePortraitAgreementDialog variable the layout binds against. Instances come from either
 * inflate overload or from bind on an existing view tree. A subclass implements setDialog, and
 * getDialog returns mDialog as stored, null until then.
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

import com.evvalia.commonwidget.share.ShareView;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog;

/**
 * Binding for dialog_share_portrait_agreement.
 */
public abstract class DialogSharePortraitAgreementBinding extends ViewDataBinding {
    /**
     * The share view, passed in already resolved by the subclass constructor.
     */
    @NonNull
    public final ShareView shareView;

    @Bindable
    protected SharePortraitAgreementDialog mDialog;

    protected DialogSharePortraitAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, ShareView shareView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareView = shareView;
    }

    public abstract void setDialog(@Nullable SharePortraitAgreementDialog dialog);

    @Nullable
    public SharePortraitAgreementDialog getDialog() {
        return mDialog;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static DialogSharePortraitAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSharePortraitAgreementBinding>inflateInternal(inflater, R.layout.dialog_share_portrait_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is a detached tree.
     */
    @NonNull
    public static DialogSharePortraitAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogSharePortraitAgreementBinding>inflateInternal(inflater, R.layout.dialog_share_portrait_agreement, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from dialog_share_portrait_agreement, using the default
     * binding component.
     */
    public static DialogSharePortraitAgreementBinding bind(@NonNull View view) {
        return (DialogSharePortraitAgreementBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_share_portrait_agreement);
    }
}
