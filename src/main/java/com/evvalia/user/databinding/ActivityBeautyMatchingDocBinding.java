/*
 * Declares the typed binding for the activity_beauty_matching_doc layout. It exposes the layout's
 * RecyclerView as a final field and holds one bindable variable, the BeautyMatchingDocActivity.
 * Callers get an instance through an inflate overload or bind, each of which goes through
 * ViewDataBinding against this single layout resource. They then call setActivity so the concrete
 * subclass can wire the views to that activity.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity;

public abstract class ActivityBeautyMatchingDocBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only by the subclass's setActivity, which also schedules a rebind; getActivity reads
   * it back and returns null until that setter has run.
   */
  @Bindable
  protected BeautyMatchingDocActivity mActivity;

  protected ActivityBeautyMatchingDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setActivity(@Nullable BeautyMatchingDocActivity activity);

  @Nullable
  public BeautyMatchingDocActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityBeautyMatchingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so the deprecated
    // four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyMatchingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout resource being bound to this binding type.
    return (ActivityBeautyMatchingDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_matching_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBeautyMatchingDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBeautyMatchingDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attaching returns a detached root, which the caller must
    // place, for example as the activity's content view.
    return (ActivityBeautyMatchingDocBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_beauty_matching_doc, null, false, component);
  }

  public static ActivityBeautyMatchingDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBeautyMatchingDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this same layout rather than inflating a new one.
    return (ActivityBeautyMatchingDocBinding)bind(component, view, R.layout.activity_beauty_matching_doc);
  }
}
