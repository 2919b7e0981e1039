/*
 * Connects PersonalPageActivity to its layout: the constructor finds each required view by id
 * under the source view, casts it to the field's type and stores it in the activity. For the seven
 * clickable views it also installs a debouncing click listener that forwards to onViewClicked, and
 * it keeps those views in its own fields so unbind can detach the listeners later. unbind clears
 * every activity field and listener and may run only once; a second call throws. The constructor
 * must run after the activity's content view is set, because a missing id fails at once.
 */
package com.evvalia.user.pages.home.page;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.roundview.RoundedFrameLayout;
import com.evvalia.commonwidget.tablayout.SlidingScaleTabLayout;
import com.evvalia.user.R;

public class PersonalPageActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private PersonalPageActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View attentionView;

  private View shareView;

  private View attentionLayoutView;

  private View fansLayoutView;

  private View likeLayoutView;

  private View middleAttentionView;

  private View publishView;

  @UiThread
  public PersonalPageActivity_ViewBinding(PersonalPageActivity target) {
    // Searches from the window's decor view, so every id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPageActivity_ViewBinding(final PersonalPageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has the wrong type, so the layout and the field declarations must stay in step.
    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.flAvatar = Utils.findRequiredViewAsType(source, R.id.fl_avatar, "field 'flAvatar'", FrameLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivTitleAvatar = Utils.findRequiredViewAsType(source, R.id.iv_title_avatar, "field 'ivTitleAvatar'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The view is found once and then cast, because the same instance serves both as the field and
    // as the view that receives the click listener.
    view = Utils.findRequiredView(source, R.id.stv_attention, "field 'stvAttention' and method 'onViewClicked'");
    target.stvAttention = Utils.castView(view, R.id.stv_attention, "field 'stvAttention'", SuperTextView.class);
    attentionView = view;
    // Debouncing drops a second click that arrives in quick succession, so a rapid double tap on a
    // follow button does not send two toggle requests at once.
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
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ntvAttention = Utils.findRequiredViewAsType(source, R.id.ntv_attention, "field 'ntvAttention'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    attentionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ntvFans = Utils.findRequiredViewAsType(source, R.id.ntv_fans, "field 'ntvFans'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    fansLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ntvLike = Utils.findRequiredViewAsType(source, R.id.ntv_like, "field 'ntvLike'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
    target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    likeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stv_middle_attention, "field 'stvMiddleAttention' and method 'onViewClicked'");
    target.stvMiddleAttention = Utils.castView(view, R.id.stv_middle_attention, "field 'stvMiddleAttention'", SuperTextView.class);
    middleAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_publish, "field 'flPublish' and method 'onViewClicked'");
    target.flPublish = Utils.castView(view, R.id.fl_publish, "field 'flPublish'", RoundedFrameLayout.class);
    publishView = view;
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
    PersonalPageActivity target = this.target;
    // A second unbind finds target already null and throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.ivHeadBg = null;
    target.ivAvatar = null;
    target.flAvatar = null;
    target.tvName = null;
    target.headLayout = null;
    target.ivBack = null;
    target.ivTitleAvatar = null;
    target.tvTitle = null;
    target.stvAttention = null;
    target.ivShare = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.tab = null;
    target.vp = null;
    target.ntvAttention = null;
    target.llAttention = null;
    target.ntvFans = null;
    target.llFans = null;
    target.ntvLike = null;
    target.llLike = null;
    target.tvSex = null;
    target.stvMiddleAttention = null;
    target.flPublish = null;

    // Detaching the listeners removes the views' references back to the activity through the click
    // callbacks.
    attentionView.setOnClickListener(null);
    attentionView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    attentionLayoutView.setOnClickListener(null);
    attentionLayoutView = null;
    fansLayoutView.setOnClickListener(null);
    fansLayoutView = null;
    likeLayoutView.setOnClickListener(null);
    likeLayoutView = null;
    middleAttentionView.setOnClickListener(null);
    middleAttentionView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
