/*
 * Exposes the four child views of the upload-image row: an image, a delete icon, a play icon and a
 * text. It also provides factory methods that inflate or bind the adapter_portrait_upload_image
 * layout. No bindable variable is declared, so these public fields are how callers reach the
 * views. The overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated forms.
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

public abstract class AdapterPortraitUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView moreText;

  /**
   * Each view is assigned as the subclass passes it. The order of the parameters, not their names,
   * decides which view lands in which field.
   */
  protected AdapterPortraitUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImage, ImageView image, ImageView playIcon,
      TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.image = image;
    this.playIcon = playIcon;
    this.moreText = moreText;
  }

  @NonNull
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPortraitUploadImageBinding>inflateInternal(inflater, R.layout.adapter_portrait_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPortraitUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller places the returned
    // root itself.
    return ViewDataBinding.<AdapterPortraitUploadImageBinding>inflateInternal(inflater, R.layout.adapter_portrait_upload_image, null, false, component);
  }

  public static AdapterPortraitUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPortraitUploadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding for an existing view. The view must have been inflated from this layout.
    return (AdapterPortraitUploadImageBinding)ViewDataBinding.bind(component, view, R.layout.adapter_portrait_upload_image);
  }
}
