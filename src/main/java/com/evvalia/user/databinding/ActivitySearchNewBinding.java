/*
 * Gives typed access to the search page layout: a ClearEditText search box, a frame whose content
 * can be swapped, and the cancel icon and cancel text. It also holds a bindable reference to the
 * page's SearchNewActivity. The inflate methods build the view tree from activity_search_new, and
 * the bind methods wrap a view already inflated from that layout. setActivity is abstract, so the
 * subclass decides how a new activity reaches the views.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvalia.commonwidget.ClearEditText;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.SearchNewActivity;

public abstract class ActivitySearchNewBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEdit;

  @NonNull
  public final FrameLayout replaceLayout;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final TextView cancelText;

  /**
   * May be null until setActivity runs. getActivity returns it as stored, with no copy and no
   * check.
   */
  @Bindable
  protected SearchNewActivity activity;

  /**
   * Receives views that are already located, so it only stores them; each public field keeps
   * pointing at the same view for the binding's whole life.
   */
  protected ActivitySearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText searchEdit, FrameLayout replaceLayout, ImageView cancelIcon, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.replaceLayout = replaceLayout;
    this.cancelIcon = cancelIcon;
    this.cancelText = cancelText;
  }

  public abstract void setActivity(@Nullable SearchNewActivity activity);

  @Nullable
  public SearchNewActivity getActivity() {
    return activity;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true, the new tree is also
   * added to root.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against one.
   */
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the non-deprecated overloads above delegate to; all of them end
   * in inflateInternal with this layout id.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_new, root, attachToRoot, component);
  }

  /**
   * Same as the form above, but with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_new, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static ActivitySearchNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up for activity_search_new.
    return (ActivitySearchNewBinding)bind(component, view, R.layout.activity_search_new);
  }
}
