/*
 * Declares the binding contract for the doc-arrange chat item. It holds seventeen views with ids
 * (four date views, four AM and four PM type views, four week labels and one more view) plus the
 * bean and adapter variables. Static factories inflate or bind the adapter_chat_doc_arrange layout
 * through ViewDataBinding and return the result cast to this type. The subclass implements setBean
 * and setAdapter and passes all seventeen views to the constructor.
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
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatDocArrangeAdapter;
import com.evvalia.user.pages.msg.model.msgType.DocArrangeMsgBean;

public abstract class AdapterChatDocArrangeBinding extends ViewDataBinding {

  /**
   * Returned by getBean. The subclass assigns it in setBean before asking for a rebind.
   */
  @Bindable protected DocArrangeMsgBean mBean;

  @Bindable protected ChatDocArrangeAdapter mAdapter;

  @NonNull
  public final TextView dateView0;

  @NonNull
  public final TextView dateView1;

  @NonNull
  public final TextView dateView2;

  @NonNull
  public final TextView dateView3;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView amTypeView0;

  @NonNull
  public final TextView amTypeView1;

  @NonNull
  public final TextView amTypeView2;

  @NonNull
  public final TextView amTypeView3;

  @NonNull
  public final TextView pmTypeView0;

  @NonNull
  public final TextView pmTypeView1;

  @NonNull
  public final TextView pmTypeView2;

  @NonNull
  public final TextView pmTypeView3;

  /**
   * The four week labels are SuperTextView instances from the com.coorchice library. The other
   * sixteen views are plain TextViews.
   */
  @NonNull
  public final SuperTextView weekView0;

  @NonNull
  public final SuperTextView weekView1;

  @NonNull
  public final SuperTextView weekView2;

  @NonNull
  public final SuperTextView weekView3;

  /**
   * The parameter order is fixed: four date views, the more view, four AM views, four PM views,
   * then four week views. The subclass passes its bindings slots in exactly this order, so
   * reordering the parameters here would assign views to the wrong fields without any error.
   */
  protected AdapterChatDocArrangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateView0, TextView dateView1, TextView dateView2, TextView dateView3,
      TextView moreView, TextView amTypeView0, TextView amTypeView1, TextView amTypeView2,
      TextView amTypeView3, TextView pmTypeView0, TextView pmTypeView1, TextView pmTypeView2,
      TextView pmTypeView3, SuperTextView weekView0, SuperTextView weekView1,
      SuperTextView weekView2, SuperTextView weekView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView0 = dateView0;
    this.dateView1 = dateView1;
    this.dateView2 = dateView2;
    this.dateView3 = dateView3;
    this.moreView = moreView;
    this.amTypeView0 = amTypeView0;
    this.amTypeView1 = amTypeView1;
    this.amTypeView2 = amTypeView2;
    this.amTypeView3 = amTypeView3;
    this.pmTypeView0 = pmTypeView0;
    this.pmTypeView1 = pmTypeView1;
    this.pmTypeView2 = pmTypeView2;
    this.pmTypeView3 = pmTypeView3;
    this.weekView0 = weekView0;
    this.weekView1 = weekView1;
    this.weekView2 = weekView2;
    this.weekView3 = weekView3;
  }

  /**
   * The subclass stores the bean, marks it dirty and asks for a rebind.
   */
  public abstract void setBean(@Nullable DocArrangeMsgBean bean);

  @Nullable
  public DocArrangeMsgBean getBean() {
    return mBean;
  }

  /**
   * The subclass only stores the adapter. No view reads it.
   */
  public abstract void setAdapter(@Nullable ChatDocArrangeAdapter adapter);

  @Nullable
  public ChatDocArrangeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AdapterChatDocArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The deprecated overload takes one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatDocArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterChatDocArrangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_doc_arrange, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatDocArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatDocArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the root view to a
    // container.
    return (AdapterChatDocArrangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_doc_arrange, null, false, component);
  }

  public static AdapterChatDocArrangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatDocArrangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_chat_doc_arrange.
    return (AdapterChatDocArrangeBinding) ViewDataBinding.bind(component, view, R.layout.adapter_chat_doc_arrange);
  }
}
