/*
 * Declares the binding type for layout activity_photo_preview. It exposes the count TextView and
 * the ViewPager as final public fields and holds one bindable variable, the PhotosPreviewActivity.
 * The subclass supplies both views through the constructor and implements setActivity. The static
 * inflate and bind overloads resolve to ViewDataBinding calls with this layout id, and use the
 * default binding component when none is passed.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;

public abstract class ActivityPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected PhotosPreviewActivity activity;

  protected ActivityPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can mark the binding dirty and notify observers, and not just store
   * the value.
   */
  public abstract void setActivity(@Nullable PhotosPreviewActivity activity);

  @Nullable
  public PhotosPreviewActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout being bound by this type.
    return (ActivityPhotoPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return (ActivityPhotoPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_photo_preview, null, false, component);
  }

  public static ActivityPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_photo_preview instead of creating a new one.
    return (ActivityPhotoPreviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_photo_preview);
  }
}
