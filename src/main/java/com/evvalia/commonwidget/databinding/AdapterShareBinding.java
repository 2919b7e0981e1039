/*
 * Declares the typed holder for the adapter_share layout, whose only exposed view is a TextView
 * label. It also stores the ShareType that the subclass renders into that label. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_share. The shorter overloads pass DataBindingUtil's default component.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AdapterShareBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Null until setShareType runs; getShareType returns it unchanged.
     */
    @Bindable
    protected com.evvalia.commonwidget.share.ShareView.ShareType mShareType;

    protected AdapterShareBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView shareLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.shareLabel = shareLabel;
    }
    /**
     * The implementation records the type and schedules a rebind, so the label changes on the next
     * binding pass rather than at once.
     */
    public abstract void setShareType(@Nullable com.evvalia.commonwidget.share.ShareView.ShareType ShareType);
    @Nullable
    public com.evvalia.commonwidget.share.ShareView.ShareType getShareType() {
        return mShareType;
    }
    @NonNull
    public final android.widget.TextView shareLabel;
    @NonNull
    public static AdapterShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from this layout.
     */
    public static AdapterShareBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterShareBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.adapter_share, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdapterShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached with no parent, leaving the caller to add getRoot() to a container.
        return ViewDataBinding.<AdapterShareBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.adapter_share, null, false, bindingComponent);
    }
    @Deprecated
    public static AdapterShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterShareBinding) ViewDataBinding.<AdapterShareBinding>bind(bindingComponent, view, com.evvalia.commonwidget.R.layout.adapter_share);
    }

}
