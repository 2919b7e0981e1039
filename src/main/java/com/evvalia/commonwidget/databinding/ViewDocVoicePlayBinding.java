/*
 * Gives typed handles to the four views of the view_doc_voice_play layout: close, header and play
 * images and a status text. Static factories inflate the layout or bind an existing view. It
 * declares no bound variables, so callers change the views directly through these fields. The
 * short overloads add DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking ones, which pass the layout resource to ViewDataBinding.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;

public abstract class ViewDocVoicePlayBinding extends ViewDataBinding  {

  @NonNull
  public final ImageView closeImage;
  @NonNull
  public final ImageView headerImage;
  @NonNull
  public final ImageView playImage;
  @NonNull
  public final TextView statusText;

  /**
   * The views arrive already located by the subclass; this constructor only stores them.
   */
  protected ViewDocVoicePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView headerImage, ImageView playImage, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.headerImage = headerImage;
    this.playImage = playImage;
    this.statusText = statusText;
  }

  @NonNull
  public static ViewDocVoicePlayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDocVoicePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDocVoicePlayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // Every inflate path with a parent ends here with the view_doc_voice_play resource.
    return ViewDataBinding.<ViewDocVoicePlayBinding>inflateInternal(inflater, R.layout.view_doc_voice_play, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDocVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDocVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false.
    return ViewDataBinding.<ViewDocVoicePlayBinding>inflateInternal(inflater, R.layout.view_doc_voice_play, null, false, component);
  }

  @Deprecated
  public static ViewDocVoicePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type; the view is expected to come from the same
    // layout.
    return (ViewDocVoicePlayBinding) bind(component, view, R.layout.view_doc_voice_play);
  }
}
