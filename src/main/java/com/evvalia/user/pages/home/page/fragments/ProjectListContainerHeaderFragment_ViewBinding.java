/*
 * Binds ProjectListContainerHeaderFragment's five view fields and routes clicks on the map icon,
 * the location label and the search area to onViewClicked. The three clickable views are kept, so
 * unbind can remove their listeners as well as null the fields.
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

import com.evvalia.user.R;

public class ProjectListContainerHeaderFragment_ViewBinding implements Unbinder {
    private ProjectListContainerHeaderFragment target;

    private View ivMapView;
    private View tvLocationView;
    private View rlSearchView;

    @UiThread
    public ProjectListContainerHeaderFragment_ViewBinding(final ProjectListContainerHeaderFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView checks only that the id exists, and castView then checks the type. A
        // missing view and a wrong type therefore fail with separate messages naming the field.
        view = Utils.findRequiredView( source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'" );
        target.ivMap = Utils.castView( view, R.id.iv_map, "field 'ivMap'", ImageView.class );
        ivMapView = view;
        // The debouncing listener ignores clicks that arrive before the main thread runs the reset
        // it posts after a click, so a fast double tap calls onViewClicked once.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onViewClicked can branch on its id.
                target.onViewClicked( clickedView );
            }
        } );

        view = Utils.findRequiredView( source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'" );
        target.tvLocation = Utils.castView( view, R.id.tv_location, "field 'tvLocation'", TextView.class );
        tvLocationView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked( clickedView );
            }
        } );

        // The search icon and text only receive fields; no listener is attached to them here.
        target.ivSearch = Utils.findRequiredViewAsType( source, R.id.iv_search, "field 'ivSearch'", ImageView.class );
        target.etSearch = Utils.findRequiredViewAsType( source, R.id.et_search, "field 'etSearch'", TextView.class );

        view = Utils.findRequiredView( source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'" );
        target.rlSearch = Utils.castView( view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class );
        rlSearchView = view;
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked( clickedView );
            }
        } );
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectListContainerHeaderFragment target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMap = null;
        target.tvLocation = null;
        target.ivSearch = null;
        target.etSearch = null;
        target.rlSearch = null;

        // Listeners are removed so the views no longer call into the unbound fragment.
        ivMapView.setOnClickListener( null );
        ivMapView = null;
        tvLocationView.setOnClickListener( null );
        tvLocationView = null;
        rlSearchView.setOnClickListener( null );
        rlSearchView = null;
    }
}
