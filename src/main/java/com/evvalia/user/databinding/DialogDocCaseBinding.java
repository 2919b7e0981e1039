/*
 * Gives the dialog_doc_case layout a typed binding. It exposes the refresh layout, the
 * RecyclerView and the title TextView, and holds one bindable DocCaseDialog variable. Every static
 * inflate and bind overload passes R.layout.dialog_doc_case to ViewDataBinding and casts the
 * result to this type, so the concrete binding registered for that layout is what callers receive.
 * The dialog is set through the abstract setDialog and read back with getDialog, while callers
 * reach the three views directly through the public fields.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.widgets.dialog.DocCaseDialog;

public abstract class DialogDocCaseBinding extends ViewDataBinding {
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Assigned by the implementing class's setDialog and returned unchanged by getDialog.
   */
  @Bindable
  protected DocCaseDialog mDialog;

  protected DialogDocCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRefreshLayout refreshLayout, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setDialog(@Nullable DocCaseDialog dialog);

  @Nullable
  public DocCaseDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogDocCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component. The four-argument overload does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDocCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDocCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDocCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doc_case, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDocCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDocCaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_doc_case, null, false, component);
  }

  public static DialogDocCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDocCaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was inflated from dialog_doc_case.
    return (DialogDocCaseBinding)ViewDataBinding.bind(component, view, R.layout.dialog_doc_case);
  }
}
