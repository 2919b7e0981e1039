/*
 * Connects the cancel, consult and not-consult buttons of a ReserveLinkedSurgeryInfoDialog to its
 * single onClick, and removes those listeners again on unbind. The one-argument constructor
 * searches the dialog window's decor view, so the layout must already be in place.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ReserveLinkedSurgeryInfoDialog_ViewBinding implements Unbinder {
  private ReserveLinkedSurgeryInfoDialog target;

  private View cancelView;

  private View consultView;

  private View notConsultView;

  @UiThread
  public ReserveLinkedSurgeryInfoDialog_ViewBinding(ReserveLinkedSurgeryInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveLinkedSurgeryInfoDialog_ViewBinding(final ReserveLinkedSurgeryInfoDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_reserve_surgery_cancel, "method 'onClick'");
    cancelView = view;
    // Debounced, so rapid repeated taps reach onClick once. All three buttons share that handler,
    // which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_surgery_consult, "method 'onClick'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reserve_surgery_not_consult, "method 'onClick'");
    notConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveLinkedSurgeryInfoDialog target = this.target;
    // Clearing target first makes any later call to unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are detached before the references are nulled, so the views stop holding on to the
    // dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    consultView.setOnClickListener(null);
    consultView = null;
    notConsultView.setOnClickListener(null);
    notConsultView = null;
  }
}
