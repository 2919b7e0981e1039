/*
 * Declares the binding for the adapter_upload_case_image_video layout. It has no bindable
 * variables and only exposes five views as public final fields, which callers configure directly.
 * The generated subclass finds the views and passes them to the constructor. Every inflate and
 * bind overload reaches ViewDataBinding.inflateInternal or the base bind with this layout id, and
 * the shorter ones use DataBindingUtil's default component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.user.R;

public abstract class AdapterUploadCaseImageVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView ivNowPicture;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvMore;

    /**
     * The four ImageViews share one type, so their order here must match the subclass call, or
     * views get swapped silently.
     */
    protected AdapterUploadCaseImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDelete
        , ImageView ivImg
        , ImageView ivNowPicture
        , ImageView ivPlay
        , TextView tvMore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImg = ivImg;
        this.ivNowPicture = ivNowPicture;
        this.ivPlay = ivPlay;
        this.tvMore = tvMore;
    }

    @NonNull
    public static AdapterUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static AdapterUploadCaseImageVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_upload_case_image_video, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller places the root view.
     */
    @NonNull
    public static AdapterUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterUploadCaseImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_upload_case_image_video, null, false, component);
    }

    @Deprecated
    public static AdapterUploadCaseImageVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind, which is given this layout id.
        return (AdapterUploadCaseImageVideoBinding) bind(component, view, R.layout.adapter_upload_case_image_video);
    }

}
