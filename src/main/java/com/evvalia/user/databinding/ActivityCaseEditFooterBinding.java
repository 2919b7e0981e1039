/*
 * Declares the typed binding for the activity_case_edit_footer layout. It exposes no view fields
 * and holds only the bindable activity, which the implementation uses for the footer's click
 * handling. All the inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and they use the default component unless one is
 * passed in.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.CaseEditActivity;

public abstract class ActivityCaseEditFooterBinding extends ViewDataBinding {
  @Bindable
  protected CaseEditActivity mActivity;

  /**
   * The local field count is passed through unchanged; the footer implementation passes 0 because
   * it watches no observables.
   */
  protected ActivityCaseEditFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable CaseEditActivity activity);

  @Nullable
  public CaseEditActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCaseEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCaseEditFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaseEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCaseEditFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_edit_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCaseEditFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return (ActivityCaseEditFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_case_edit_footer, null, false, component);
  }

  public static ActivityCaseEditFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseEditFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from activity_case_edit_footer.
    return (ActivityCaseEditFooterBinding)ViewDataBinding.bind(component, view, R.layout.activity_case_edit_footer);
  }
}
