/*
 * Exposes the popup_face_num_tip layout as a data-binding object whose one view handle is the
 * tipText TextView. Every inflate and bind method hands the layout id and the default binding
 * component to ViewDataBinding, which returns the concrete binding.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

/**
 * Binding for popup_face_num_tip.
 */
public abstract class PopupFaceNumTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipText;

    protected PopupFaceNumTipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipText = tipText;
    }

    @NonNull
    public static PopupFaceNumTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; with false the parent only
        // supplies layout parameters.
        return ViewDataBinding.<PopupFaceNumTipBinding>inflateInternal(inflater, R.layout.popup_face_num_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupFaceNumTipBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<PopupFaceNumTipBinding>inflateInternal(inflater, R.layout.popup_face_num_tip, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PopupFaceNumTipBinding bind(@NonNull View view) {
        // Expects a view inflated from this layout, and the returned object is cast to this type.
        return (PopupFaceNumTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_face_num_tip);
    }
}
