/*
 * Declares the typed base binding for the fragment_home_reserve layout. It holds twelve views,
 * among them an app bar, a search field, a tab strip, a view pager, a radio group and a department
 * list, plus HomeReserveFragment as the single bindable variable. Ten of the views are also
 * exposed under a second name, and the constructor gives each pair the same instance, so code may
 * use either name. Static inflate and bind factories create the binding from a LayoutInflater or
 * an existing root view. getFragment returns what the concrete subclass stored through
 * setFragment.
 */
package com.evvalia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.commonwidget.tablayout.SlidingTabLayout;
import com.evvalia.user.R;
import com.evvalia.user.pages.home.page.fragments.HomeReserveFragment;

public abstract class FragmentHomeReserveBinding extends ViewDataBinding {

  @Bindable
  protected HomeReserveFragment mFragment;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EditText etSearchInput;

  @NonNull
  public final ImageView ivLeft;

  /**
   * ivRight, like appBarLayout, has no second name below; both are reachable only under these
   * fields.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MyRadioGroup mrgRadioGroup;

  @NonNull
  public final RecyclerView rvDepartment;

  @NonNull
  public final SlidingTabLayout stlTabLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubLeft;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpViewPager;

  /** Names the fragment reads; each is the same view as the field named beside it. */
  @NonNull
  public final MyRadioGroup radioGroup; // mrgRadioGroup
  @NonNull
  public final EditText searchInput; // etSearchInput
  @NonNull
  public final LinearLayout container; // llContainer
  @NonNull
  public final View divider; // vDivider
  @NonNull
  public final ImageView leftIcon; // ivLeft
  /**
   * subtitleText is the tvSubLeft view, not a separate text view.
   */
  @NonNull
  public final TextView subtitleText; // tvSubLeft
  /**
   * titleText is tvSearch, a TextView. searchInput is the EditText, so the two names refer to
   * different views.
   */
  @NonNull
  public final TextView titleText; // tvSearch
  @NonNull
  public final ViewPager viewPager; // vpViewPager
  @NonNull
  public final SlidingTabLayout tabLayout; // stlTabLayout
  @NonNull
  public final RecyclerView recyclerView; // rvDepartment

  /**
   * The subclass must pass the arguments in exactly this order. Neighbouring parameters share
   * types, such as the two ImageViews and the TextViews tvSearch and tvSubLeft, so a swapped call
   * would still compile.
   */
  protected FragmentHomeReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, EditText etSearchInput, ImageView ivLeft, ImageView ivRight,
      LinearLayout llContainer, MyRadioGroup mrgRadioGroup, RecyclerView rvDepartment,
      SlidingTabLayout stlTabLayout, TextView tvSearch, TextView tvSubLeft, View vDivider,
      ViewPager vpViewPager) {
    super( _bindingComponent, _root, _localFieldCount );
    this.appBarLayout = appBarLayout;
    this.etSearchInput = etSearchInput;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llContainer = llContainer;
    this.mrgRadioGroup = mrgRadioGroup;
    this.rvDepartment = rvDepartment;
    this.stlTabLayout = stlTabLayout;
    this.tvSearch = tvSearch;
    this.tvSubLeft = tvSubLeft;
    this.vDivider = vDivider;
    this.vpViewPager = vpViewPager;
    // The aliases come from the same parameters as the primary fields, so their order of
    // assignment does not matter. All of them are final and fixed for the binding's lifetime.
    this.radioGroup = mrgRadioGroup;
    this.searchInput = etSearchInput;
    this.container = llContainer;
    this.divider = vDivider;
    this.leftIcon = ivLeft;
    this.subtitleText = tvSubLeft;
    this.titleText = tvSearch;
    this.viewPager = vpViewPager;
    this.tabLayout = stlTabLayout;
    this.recyclerView = rvDepartment;
  }

  /**
   * The concrete subclass stores the fragment in mFragment, which getFragment then returns.
   */
  public abstract void setFragment(@Nullable HomeReserveFragment fragment);

  @Nullable
  public HomeReserveFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root is inserted
    // into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_reserve, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_reserve, null, false, component);
  }

  public static FragmentHomeReserveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeReserveBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root view of a fragment_home_reserve inflation.
    return (FragmentHomeReserveBinding)bind(component, view, R.layout.fragment_home_reserve);
  }
}
