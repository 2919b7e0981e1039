/*
 * Connects ProtocolActivity to its layout. The constructor looks up the two row fields and seven
 * clickable rows, gives each row a click listener that forwards to onViewClicked, and keeps the
 * row views so unbind can detach them. unbind may run once; it clears the activity fields and
 * every listener.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and relies on that null to detect a second call.
   */
  private ProtocolActivity target;

  /**
   * The row views are kept only so unbind can remove listeners from the same view objects.
   */
  private View rlUserView;
  private View rlPrivacyView;
  private View rlAfterServiceView;
  private View rlDestroyView;
  private View informationView;
  private View rlPersonalView;
  private View rlKnowledgeView;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only labels the error thrown when no view with this id exists or it
    // has another type.
    target.rlFansReservationTicket = Utils.findRequiredViewAsType(source, R.id.rl_fans_reservation_ticket, "field 'rlFansReservationTicket'", RelativeLayout.class);
    target.rlFansBeforeRepay = Utils.findRequiredViewAsType(source, R.id.rl_fans_before_repay, "field 'rlFansBeforeRepay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    rlUserView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
    // clicking after the previous one; that flag is shared by all such listeners, so two rows
    // tapped together open only one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_after_service, "method 'onViewClicked'");
    rlAfterServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_destroy, "method 'onViewClicked'");
    rlDestroyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.information, "method 'onViewClicked'");
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal, "method 'onViewClicked'");
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_knowledge, "method 'onViewClicked'");
    rlKnowledgeView = view;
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
    ProtocolActivity target = this.target;
    // A second call throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFansReservationTicket = null;
    target.rlFansBeforeRepay = null;

    // Removing each listener drops its reference to the activity it forwards clicks to.
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlAfterServiceView.setOnClickListener(null);
    rlAfterServiceView = null;
    rlDestroyView.setOnClickListener(null);
    rlDestroyView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
    rlKnowledgeView.setOnClickListener(null);
    rlKnowledgeView = null;
  }
}
