/*
 * Declares the typed binding for the activity_screen_shot_share_image layout. Four id-mapped
 * views, among them a RatioImageView and a ShareImgView, are exposed as public final fields. A
 * ScreenShotShareImageActivity is the single bindable variable. The inflate and bind factories all
 * end in ViewDataBinding.inflateInternal or bind with this layout id and cast the result, and
 * setActivity is abstract so the implementation can record the change.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.RatioImageView;
import com.evvalia.commonwidget.share.ShareImgView;
import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.ScreenShotShareImageActivity;

public abstract class ActivityScreenShotShareImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RatioImageView ivScreen;

  @NonNull
  public final ShareImgView sivShare;

  /**
   * This stays null until setActivity stores one. The implementation reads it when a click
   * arrives, not during a binding pass.
   */
  @Bindable
  protected ScreenShotShareImageActivity mActivity;

  /**
   * The implementation supplies these views from its bindings array, in this parameter order.
   */
  protected ActivityScreenShotShareImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flShare, ImageView ivBg, RatioImageView ivScreen,
      ShareImgView sivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShare = flShare;
    this.ivBg = ivBg;
    this.ivScreen = ivScreen;
    this.sivShare = sivShare;
  }

  public abstract void setActivity(@Nullable ScreenShotShareImageActivity activity);

  @Nullable
  public ScreenShotShareImageActivity getActivity() {
    return mActivity;
  }

  /**
   * This uses the default component. With a root and attachToRoot false, the inflater still
   * applies the root's layout params without attaching the view.
   */
  @NonNull
  public static ActivityScreenShotShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenShotShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take the component explicitly. The cast holds because
   * inflateInternal builds the binding registered for this layout.
   */
  @NonNull
  @Deprecated
  public static ActivityScreenShotShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScreenShotShareImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen_shot_share_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScreenShotShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityScreenShotShareImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen_shot_share_image, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityScreenShotShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenShotShareImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityScreenShotShareImageBinding)bind(component, view, R.layout.activity_screen_shot_share_image);
  }
}
