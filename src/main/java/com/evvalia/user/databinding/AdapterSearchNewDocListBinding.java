/*
 * Declares the binding for a search-result doctor row. It exposes the tag flow view, the advisory
 * SuperTextView, the name text and the divider, and holds the NewDoctorDetailData variable. It
 * also provides static inflate and bind factories tied to the adapter_search_new_doc_list layout.
 * The plain overloads add the default binding component and delegate to the deprecated ones, which
 * do the inflation or binding. setDocDetail is implemented by the subclass.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.common.NewDoctorDetailData;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;

public abstract class AdapterSearchNewDocListBinding extends ViewDataBinding {
  @NonNull
  public final DocProjectTagFlowView projectTagView;

  @NonNull
  public final SuperTextView advisoryText;

  /**
   * The subclass's executeBindings never writes this view, so any text it shows has to be set
   * outside the binding.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  /**
   * Written by the subclass setter, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected NewDoctorDetailData mDocDetail;

  protected AdapterSearchNewDocListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocProjectTagFlowView projectTagView, SuperTextView advisoryText,
      TextView nameText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.projectTagView = projectTagView;
    this.advisoryText = advisoryText;
    this.nameText = nameText;
    this.divider = divider;
  }

  /**
   * Implementations store the data, set the dirty bit and schedule a rebind.
   */
  public abstract void setDocDetail(@Nullable NewDoctorDetailData docDetail);

  @Nullable
  public NewDoctorDetailData getDocDetail() {
    return mDocDetail;
  }

  @NonNull
  public static AdapterSearchNewDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchNewDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<AdapterSearchNewDocListBinding>inflateInternal(inflater, R.layout.adapter_search_new_doc_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchNewDocListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchNewDocListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so container layout params are not applied.
    return ViewDataBinding.<AdapterSearchNewDocListBinding>inflateInternal(inflater, R.layout.adapter_search_new_doc_list, null, false, component);
  }

  public static AdapterSearchNewDocListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchNewDocListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout in a binding.
    return (AdapterSearchNewDocListBinding) ViewDataBinding.<AdapterSearchNewDocListBinding>bind(component, view, R.layout.adapter_search_new_doc_list);
  }
}
