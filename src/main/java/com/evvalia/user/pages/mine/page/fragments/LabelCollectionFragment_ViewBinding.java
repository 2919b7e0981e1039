/*
 * Assigns eleven view fields of LabelCollectionFragment from views found by id, and sends clicks
 * from four views to its onViewClicked through debouncing listeners. Its own references to those
 * four views let unbind remove the listeners. The constructor is marked for the UI thread. unbind
 * sets every bound field and held view to null, clears the four listeners, and throws if it is
 * called again.
 */
package com.evvalia.user.pages.mine.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;

public class LabelCollectionFragment_ViewBinding implements Unbinder {
    private LabelCollectionFragment target;

    /**
     * The four clickable views are held here and not read back from the fragment, because unbind
     * has nulled the fragment's fields before it removes the listeners. The title follow button
     * also has no field in the fragment.
     */
    private View backView;
    private View attentionView;
    private View shareView;
    private View titleAttentionView;

    @UiThread
    public LabelCollectionFragment_ViewBinding(LabelCollectionFragment target, View source) {
        this.target = target;

        target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", MultiTypeView.class);
        View view;
        // The view is looked up once and then cast, because the same instance serves both the
        // field and the click listener; the description mentions both so a lookup failure names
        // each use.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener ignores clicks that follow another too quickly, then hands the
        // clicked view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.stv_attention, "field 'stvAttention' and method 'onViewClicked'");
        target.stvAttention = Utils.castView(view, R.id.stv_attention, "field 'stvAttention'", SuperTextView.class);
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This view has no field, so only a listener is attached, and the description names the
        // method alone.
        view = Utils.findRequiredView(source, R.id.stv_title_attention, "method 'onViewClicked'");
        titleAttentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelCollectionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call throw before anything is nulled twice.
        this.target = null;

        target.ivHeadBg = null;
        target.tvName = null;
        target.headLayout = null;
        target.toolbar = null;
        target.collapsingToolbar = null;
        target.appBar = null;
        target.rvMine = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.stvAttention = null;
        target.ivShare = null;

        // Removing each listener stops the views from calling onViewClicked on a fragment whose
        // fields are already null.
        backView.setOnClickListener(null);
        backView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        titleAttentionView.setOnClickListener(null);
        titleAttentionView = null;
    }
}
