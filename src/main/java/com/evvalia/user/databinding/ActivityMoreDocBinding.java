/*
 * Typed access to the views of R.layout.activity_more_doc, a sliding tab layout and a ViewPager,
 * plus a bindable MoreDocActivity reference. The static inflate overloads build the layout, and
 * bind attaches to a view already inflated from it. The overloads that take no component pass
 * DataBindingUtil's default component to the component-taking overloads, which call
 * ViewDataBinding.inflateInternal or bind. The concrete subclass implements setMoreDoc.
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
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.reserve.page.MoreDocActivity;

public abstract class ActivityMoreDocBinding extends ViewDataBinding {
  @NonNull
  public final SlidingScaleTabLayout tabLayout;

  /**
   * Exposed so the screen code can fill it and pair it with tabLayout; none of this layout's
   * bindings set it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only the subclass's setter writes this field; getMoreDoc returns it, or null if none was set.
   */
  @Bindable
  protected MoreDocActivity moreDoc;

  protected ActivityMoreDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingScaleTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * How a new value reaches the screen is left to the implementing class.
   */
  public abstract void setMoreDoc(@Nullable MoreDocActivity moreDoc);

  @Nullable
  public MoreDocActivity getMoreDoc() {
    return moreDoc;
  }

  @NonNull
  public static ActivityMoreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment yields a detached view tree whose root the caller must
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_doc, null, false, component);
  }

  public static ActivityMoreDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view came from activity_more_doc; a view from any other layout
    // fails with ClassCastException.
    return (ActivityMoreDocBinding) bind(component, view, R.layout.activity_more_doc);
  }
}
