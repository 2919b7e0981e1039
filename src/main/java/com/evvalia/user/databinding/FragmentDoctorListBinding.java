/*
 * Declares the typed base binding for the fragment_doctor_list layout: a refresh layout, a
 * recycler view, and the DoctorListFragment as its only bindable variable. Each view is exposed
 * under two field names that share one instance. Static inflate and bind factories create the
 * binding from a LayoutInflater or from an existing root view. getFragment returns what the
 * concrete subclass stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.DoctorListFragment;

public abstract class FragmentDoctorListBinding extends ViewDataBinding {

  @Bindable
  protected DoctorListFragment mFragment;

  @NonNull
  public final MyRefreshLayout mrlRefresh;

  @NonNull
  public final RecyclerView rvDocList;

  /** The names DoctorListFragment uses for the views above. */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentDoctorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRefreshLayout mrlRefresh, RecyclerView rvDocList) {
    super( _bindingComponent, _root, _localFieldCount );
    this.mrlRefresh = mrlRefresh;
    this.rvDocList = rvDocList;
    // The alias fields get the same instances, so refreshLayout == mrlRefresh and recyclerView ==
    // rvDocList.
    this.refreshLayout = mrlRefresh;
    this.recyclerView = rvDocList;
  }

  /**
   * FragmentDoctorListBindingImpl stores the reference without marking anything dirty or
   * requesting a rebind.
   */
  public abstract void setFragment(@Nullable DoctorListFragment fragment);

  @Nullable
  public DoctorListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the layout's root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent nothing is attached, and the caller adds the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_doctor_list, null, false, component);
  }

  public static FragmentDoctorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDoctorListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_doctor_list inflation.
    return (FragmentDoctorListBinding)bind(component, view, R.layout.fragment_doctor_list);
  }
}
