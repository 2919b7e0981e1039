/*
 * Fills InquisitionHeaderFragment's nine view fields from a root view and puts debounced click
 * listeners on the map icon, the location label and the search container, each forwarding to the
 * fragment's onViewClicked. The three clickable views are also kept in this class's own fields so
 * unbind can detach their listeners after it has nulled the fragment's fields. unbind may be
 * called only once.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.user.R;

public class InquisitionHeaderFragment_ViewBinding implements Unbinder {
    private InquisitionHeaderFragment target;

    /**
     * Kept apart from target.ivMap because unbind nulls the target's fields first and still needs
     * this view to remove its listener.
     */
    private View viewIvMap;

    private View viewTvLocation;

    private View viewRlSearch;

    @UiThread
    public InquisitionHeaderFragment_ViewBinding(final InquisitionHeaderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, naming the field and method in its
        // message; castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.iv_map, "field \'ivMap\' and method \'onViewClicked\'");
        target.ivMap = Utils.castView(view, R.id.iv_map, "field \'ivMap\'", ImageView.class);
        viewIvMap = view;
        // ButterKnife's debouncing listener filters repeated clicks before calling doClick, which
        // passes the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_location, "field \'tvLocation\' and method \'onViewClicked\'");
        target.tvLocation = Utils.castView(view, R.id.tv_location, "field \'tvLocation\'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The search icon and text get no listener; the click is carried by the whole rl_search
        // container bound below.
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field \'ivSearch\'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field \'etSearch\'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_search, "field \'rlSearch\' and method \'onViewClicked\'");
        target.rlSearch = Utils.castView(view, R.id.rl_search, "field \'rlSearch\'", RelativeLayout.class);
        viewRlSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field \'banner\'", BannerLayout.class);
        target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field \'rlBanner\'", RelativeLayout.class);
        target.rvGoodDoctor = Utils.findRequiredViewAsType(source, R.id.rv_good_doctor, "field \'rvGoodDoctor\'", RecyclerView.class);
        target.llBestDoctorListHeader = Utils.findRequiredViewAsType(source, R.id.ll_best_doctor_list_header, "field \'llBestDoctorListHeader\'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquisitionHeaderFragment target = this.target;
        // A repeated unbind throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMap = null;
        target.tvLocation = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.rlSearch = null;
        target.banner = null;
        target.rlBanner = null;
        target.rvGoodDoctor = null;
        target.llBestDoctorListHeader = null;

        // Removing the listeners means the views no longer hold the anonymous listeners that refer
        // back to the fragment.
        viewIvMap.setOnClickListener(null);
        viewIvMap = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewRlSearch.setOnClickListener(null);
        viewRlSearch = null;
    }
}
