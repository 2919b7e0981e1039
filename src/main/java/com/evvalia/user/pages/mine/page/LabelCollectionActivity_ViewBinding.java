/*
 * Connects LabelCollectionActivity's annotated fields to the views of its layout. Taps on back,
 * both follow buttons, share and publish go to the activity's onViewClicked. Each clickable view
 * is kept in its own field so unbind can detach its listener. unbind also nulls every view field
 * on the activity and may be called only once.
 */
package com.evvalia.user.pages.mine.page;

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

public class LabelCollectionActivity_ViewBinding implements Unbinder {
  private LabelCollectionActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; publish has no activity
   * field and is reachable only through viewPublish.
   */
  private View viewBack;

  private View viewAttention;

  private View viewShare;

  private View viewTitleAttention;

  private View viewPublish;

  @UiThread
  public LabelCollectionActivity_ViewBinding(LabelCollectionActivity target) {
    // Uses the decor view as the search root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LabelCollectionActivity_ViewBinding(final LabelCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. A layout change that
    // drops one of these views therefore fails here at bind time rather than later with a null
    // field.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", MultiTypeView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewBack = view;
    // All five listeners forward to the same handler, which tells the buttons apart by view id.
    // The debouncing base ignores a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_attention, "field 'stvAttention' and method 'onViewClicked'");
    target.stvAttention = Utils.castView(view, R.id.stv_attention, "field 'stvAttention'", SuperTextView.class);
    viewAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stv_title_attention, "field 'stvTitleAttention' and method 'onViewClicked'");
    target.stvTitleAttention = Utils.castView(view, R.id.stv_title_attention, "field 'stvTitleAttention'", SuperTextView.class);
    viewTitleAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // Publish is bound only for its click, so the activity holds no reference to that view.
    view = Utils.findRequiredView(source, R.id.stv_publish, "method 'onViewClicked'");
    viewPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LabelCollectionActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the view fields already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.stvTitleAttention = null;
    target.tvTip = null;

    // Removing the listeners drops the views' hold on the anonymous classes, which capture the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAttention.setOnClickListener(null);
    viewAttention = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewTitleAttention.setOnClickListener(null);
    viewTitleAttention = null;
    viewPublish.setOnClickListener(null);
    viewPublish = null;
  }
}
