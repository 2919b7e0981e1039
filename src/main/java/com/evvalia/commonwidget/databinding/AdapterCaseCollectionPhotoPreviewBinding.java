/*
 * Declares the typed holder for the adapter_case_collection_photo_preview layout. It exposes the
 * cover image, the date text and the video player as final fields, and it stores the ImageBean
 * that the subclass pushes into them. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or bind with that layout's id. The short forms fill in
 * DataBindingUtil's default component. Callers create an instance through these methods and then
 * call setImageBean.
 */
package com.evvalia.commonwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class AdapterCaseCollectionPhotoPreviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass's setImageBean; getImageBean returns it as is, so it stays null
     * until a bean is set.
     */
    @Bindable
    protected com.evvalia.api.bean.common.ImageBean mImageBean;

    /**
     * The subclass passes the three views from its bindings array, with a localFieldCount of 0
     * because it observes no fields.
     */
    protected AdapterCaseCollectionPhotoPreviewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView coverImage
        , com.coorchice.library.SuperTextView dateText
        , com.evvalia.commonwidget.video.VideoPlayerView videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.dateText = dateText;
        this.videoPlayer = videoPlayer;
    }
    /**
     * Abstract so that the concrete subclass can mark its dirty bit and request a rebind whenever
     * the bean changes.
     */
    public abstract void setImageBean(@Nullable com.evvalia.api.bean.common.ImageBean ImageBean);
    @Nullable
    public com.evvalia.api.bean.common.ImageBean getImageBean() {
        return mImageBean;
    }
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final com.coorchice.library.SuperTextView dateText;
    @NonNull
    public final com.evvalia.commonwidget.video.VideoPlayerView videoPlayer;
    @NonNull
    public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static AdapterCaseCollectionPhotoPreviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterCaseCollectionPhotoPreviewBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.adapter_case_collection_photo_preview, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AdapterCaseCollectionPhotoPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<AdapterCaseCollectionPhotoPreviewBinding>inflateInternal(inflater, com.evvalia.commonwidget.R.layout.adapter_case_collection_photo_preview, null, false, bindingComponent);
    }
    @Deprecated
    public static AdapterCaseCollectionPhotoPreviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterCaseCollectionPhotoPreviewBinding) ViewDataBinding.<AdapterCaseCollectionPhotoPreviewBinding>bind(bindingComponent, view, com.evvalia.commonwidget.R.layout.adapter_case_collection_photo_preview);
    }

}
