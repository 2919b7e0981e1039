/*
 * Declares the binding contract for the case voice-review chat item: two text views with ids, the
 * bean and adapter variables, and static factories that inflate or bind the
 * adapter_chat_case_voice_reviews layout. The factories pass the layout id to ViewDataBinding,
 * which builds the binding; they return it cast to this type. A subclass implements the two
 * setters and decides which changes cause a rebind.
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

import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseVoiceReviewsAdapter;
import com.evvalia.user.pages.msg.model.msgType.CaseVoiceReviewsBean;

public abstract class AdapterChatCaseVoiceReviewsBinding extends ViewDataBinding {

  /**
   * Returned by getBean. The subclass assigns it in setBean, where it also raises the dirty bit.
   */
  @Bindable protected CaseVoiceReviewsBean mBean;

  @Bindable protected ChatCaseVoiceReviewsAdapter mAdapter;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView playView;

  /**
   * Callers must pass detailView before playView. The subclass takes both from its bindings array
   * in this order.
   */
  protected AdapterChatCaseVoiceReviewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailView, TextView playView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailView = detailView;
    this.playView = playView;
  }

  public abstract void setBean(@Nullable CaseVoiceReviewsBean bean);

  @Nullable
  public CaseVoiceReviewsBean getBean() {
    return mBean;
  }

  public abstract void setAdapter(@Nullable ChatCaseVoiceReviewsAdapter adapter);

  @Nullable
  public ChatCaseVoiceReviewsAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static AdapterChatCaseVoiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil. The deprecated overload lets the
    // caller pass one instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatCaseVoiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdapterChatCaseVoiceReviewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_case_voice_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChatCaseVoiceReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterChatCaseVoiceReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (AdapterChatCaseVoiceReviewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_chat_case_voice_reviews, null, false, component);
  }

  public static AdapterChatCaseVoiceReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChatCaseVoiceReviewsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from this layout.
    return (AdapterChatCaseVoiceReviewsBinding) ViewDataBinding.bind(component, view, R.layout.adapter_chat_case_voice_reviews);
  }
}
