/*
 * Declares the abstract binding for the one-day-after re-edit fragment layout. It holds the
 * layout's edit text, list, text view and action bar, plus a bindable fragment variable whose
 * setter a subclass must implement. Every static inflate and bind factory ends in ViewDataBinding
 * with the fragment_case_one_day_after_reedit layout id, and the overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.user.R;
import com.evvalia.user.pages.cases.page.fragments.CaseOneDayAfterReeditFragment;
import com.evvalia.user.widgets.EvvaliaActionBar;

public abstract class FragmentCaseOneDayAfterReeditBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EvvaliaActionBar actionBar;

  /**
   * Protected so the implementing subclass can assign it in setFragment. getFragment returns the
   * last stored value, which is null before the first set.
   */
  @Bindable
  protected CaseOneDayAfterReeditFragment fragment;

  protected FragmentCaseOneDayAfterReeditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editText, RecyclerView recyclerView, TextView textView,
      EvvaliaActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.actionBar = actionBar;
  }

  @NonNull
  public static FragmentCaseOneDayAfterReeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params for the inflated view, and with attachToRoot true the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCaseOneDayAfterReeditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CaseOneDayAfterReeditFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable CaseOneDayAfterReeditFragment fragment);

  @Deprecated
  @NonNull
  public static FragmentCaseOneDayAfterReeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, and the cast relies on that layout producing this binding class.
    return (FragmentCaseOneDayAfterReeditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_one_day_after_reedit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseOneDayAfterReeditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCaseOneDayAfterReeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params and is not
    // attached.
    return (FragmentCaseOneDayAfterReeditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_case_one_day_after_reedit, null, false, component);
  }

  @Deprecated
  public static FragmentCaseOneDayAfterReeditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout, using the given component.
    return (FragmentCaseOneDayAfterReeditBinding) ViewDataBinding.bind(component, view, R.layout.fragment_case_one_day_after_reedit);
  }
}
