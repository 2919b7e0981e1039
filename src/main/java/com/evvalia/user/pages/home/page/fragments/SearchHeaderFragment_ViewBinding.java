/*
 * Connects SearchHeaderFragment's seven bound views to its inflated layout. Clicks on the map
 * icon, the location label and the search bar are routed to its onViewClicked. Each view is looked
 * up by id in source and must exist with the expected type. The three clickable views are also
 * kept in fields here, so unbind can remove their listeners. unbind nulls the fragment's view
 * fields, detaches those listeners, and throws if it is called again.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.user.R;

public class SearchHeaderFragment_ViewBinding implements Unbinder {
  private SearchHeaderFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View ivMapView;

  private View tvLocationView;

  private View rlSearchView;

  @UiThread
  public SearchHeaderFragment_ViewBinding(final SearchHeaderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, so a
    // double tap does not open two popups or two search screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    rlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMap = null;
    target.tvLocation = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.banner = null;
    target.rlBanner = null;

    // Removing the listeners lets the views be released without still pointing at the fragment
    // through their click callbacks.
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    rlSearchView.setOnClickListener(null);
    rlSearchView = null;
  }
}
