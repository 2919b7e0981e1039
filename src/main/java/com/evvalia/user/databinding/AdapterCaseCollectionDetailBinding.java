/*
 * Declares the views and the bindable item data for the adapter_case_collection_detail layout,
 * along with static factories that inflate that layout or attach to a view already inflated from
 * it. The constructor stores the seven views it is given in public final fields, so they are fixed
 * for the life of the binding. Overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent(), which call the parent's inflateInternal or bind
 * and cast the result to this type. The subclass implements setItemListData.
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
import com.evvalia.api.bean.user.cases.CaseCollectionDetailBean;
import com.evvalia.user.R;
import com.evvalia.user.widgets.CaseAutoFitImageListView;

public abstract class AdapterCaseCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final CaseAutoFitImageListView imageList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final SuperTextView superTextView;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  /**
   * Holds the row's item from CaseCollectionDetailBean. It is null until setItemListData runs, and
   * getItemListData returns it as it is.
   */
  @Bindable
  protected CaseCollectionDetailBean.DataBean.ItemListData mItemListData;

  /**
   * The local field count goes straight to the parent, and the views arrive already looked up, in
   * this parameter order.
   */
  protected AdapterCaseCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CaseAutoFitImageListView imageList, TextView textView,
      SuperTextView superTextView, TextView textViewSecond, TextView textViewThird,
      View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = imageList;
    this.textView = textView;
    this.superTextView = superTextView;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterCaseCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public CaseCollectionDetailBean.DataBean.ItemListData getItemListData() {
    return mItemListData;
  }

  @Deprecated
  @NonNull
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, the parent only supplies layout parameters and the root view is
    // returned unattached.
    return (AdapterCaseCollectionDetailBinding)ViewDataBinding.<AdapterCaseCollectionDetailBinding>inflateInternal(inflater, R.layout.adapter_case_collection_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCaseCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false inflate the row on its own, without any parent layout parameters.
    return (AdapterCaseCollectionDetailBinding)ViewDataBinding.<AdapterCaseCollectionDetailBinding>inflateInternal(inflater, R.layout.adapter_case_collection_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static AdapterCaseCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from adapter_case_collection_detail for the cast to this
    // type to hold.
    return (AdapterCaseCollectionDetailBinding)bind(bindingComponent, view, R.layout.adapter_case_collection_detail);
  }

  public abstract void setItemListData(@Nullable CaseCollectionDetailBean.DataBean.ItemListData itemListData);
}
