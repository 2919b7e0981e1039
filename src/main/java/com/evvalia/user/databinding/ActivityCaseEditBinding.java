/*
 * Declares the typed binding for the activity_case_edit layout. It exposes the RecyclerView and
 * the custom action bar as final fields and holds the bindable activity reference, which the
 * generated implementation fills in. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id, and the
 * overloads without a component use DataBindingUtil's default component.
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
import com.evvalia.user.pages.cases.page.CaseEditActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class ActivityCaseEditBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EvvaliaActionBar actionBar;

  @Bindable
  protected CaseEditActivity mActivity;

  /**
   * Subclasses pass in the views they located, and these fields stay fixed for the life of the
   * binding.
   */
  protected ActivityCaseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionBar = actionBar;
  }

  /**
   * Each implementation decides whether setting the activity also triggers a rebind.
   */
  public abstract void setActivity(@Nullable CaseEditActivity activity);

  @Nullable
  public CaseEditActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCaseEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCaseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form inflates with no parent and without attaching, so the caller must add the returned
    // root to a view hierarchy.
    return (ActivityCaseEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_edit, null, false, component);
  }

  public static ActivityCaseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only when the view came from
    // activity_case_edit.
    return (ActivityCaseEditBinding)ViewDataBinding.bind(component, view, R.layout.activity_case_edit);
  }
}
