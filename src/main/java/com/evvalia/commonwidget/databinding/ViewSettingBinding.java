/*
 * Gives typed handles to the two text views of the view_setting layout, with static factories to
 * inflate it or bind an existing view. It declares no bound variables, so callers set the texts
 * directly. The short overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking ones, which pass the layout resource to ViewDataBinding.
 */
package com.evvalia.commonwidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.R;

public abstract class ViewSettingBinding extends ViewDataBinding {
  @NonNull public final TextView firstText;
  @NonNull public final TextView secondText;

  protected ViewSettingBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView firstText,
      TextView secondText
  ) {
    // The text views arrive already located by the subclass; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static ViewSettingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    // Every inflate path with a parent ends here with the view_setting resource.
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false.
    return ViewDataBinding.<ViewSettingBinding>inflateInternal(inflater, R.layout.view_setting, null, false, component);
  }

  @Deprecated
  public static ViewSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding result to this type; the view is expected to come from the
    // view_setting layout.
    return (ViewSettingBinding)bind(component, view, R.layout.view_setting);
  }
}
