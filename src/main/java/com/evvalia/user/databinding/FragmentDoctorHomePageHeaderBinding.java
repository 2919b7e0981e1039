/*
 * Declares the typed base binding for the fragment_doctor_home_page_header layout. It holds two
 * bindable variables, a doctor data bean and the owning fragment, plus the tag flow view, and
 * offers static inflate and bind factories. The abstract setters are implemented in
 * FragmentDoctorHomePageHeaderBindingImpl, which fills the protected fields that the getters read
 * and turns them into view updates. Callers inflate or bind first and then set the variables; the
 * views change on the next rebind pass.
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

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.commonwidget.DocProjectTagFlowView;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.DoctorHomePageHeaderFragment;

public abstract class FragmentDoctorHomePageHeaderBinding extends ViewDataBinding {

  @Bindable
  protected DoctorDetailBean.DataBean mDataBean;

  @Bindable
  protected DoctorHomePageHeaderFragment mFragment;

  @NonNull
  public final DocProjectTagFlowView dptfvDocProjects;

  /** The name DoctorHomePageHeaderFragment uses for dptfvDocProjects. */
  @NonNull
  public final DocProjectTagFlowView projectTagFlowView;

  protected FragmentDoctorHomePageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DocProjectTagFlowView dptfvDocProjects) {
    super( _bindingComponent, _root, _localFieldCount );
    this.dptfvDocProjects = dptfvDocProjects;
    // Both fields hold the same view object, so a call through either name reaches one view.
    this.projectTagFlowView = dptfvDocProjects;
  }

  /**
   * FragmentDoctorHomePageHeaderBindingImpl stores the bean, marks it dirty and requests a rebind.
   * Null is allowed and leaves the texts empty, with the receive count shown as "0".
   */
  public abstract void setDataBean(@Nullable DoctorDetailBean.DataBean dataBean);

  @Nullable
  public DoctorDetailBean.DataBean getDataBean() {
    return mDataBean;
  }

  public abstract void setFragment(@Nullable DoctorHomePageHeaderFragment fragment);

  @Nullable
  public DoctorHomePageHeaderFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_home_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and nothing is attached; the caller adds
    // the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_home_page_header, null, false, component);
  }

  public static FragmentDoctorHomePageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorHomePageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, so view must be that layout's
    // root.
    return (FragmentDoctorHomePageHeaderBinding)bind(component, view, R.layout.fragment_doctor_home_page_header);
  }
}
