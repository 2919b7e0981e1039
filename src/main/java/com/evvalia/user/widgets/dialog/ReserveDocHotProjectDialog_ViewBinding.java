/*
 * Connects a ReserveDocHotProjectDialog to its layout. It assigns the list field and routes the
 * cancel, OK and more buttons to the dialog's onClick; unbind later undoes all of it. The
 * one-argument constructor looks up views in the dialog window's decor view, so the dialog's
 * content must already be set when it runs.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ReserveDocHotProjectDialog_ViewBinding implements Unbinder {
  private ReserveDocHotProjectDialog target;

  private View cancelView;

  private View okView;

  private View moreView;

  @UiThread
  public ReserveDocHotProjectDialog_ViewBinding(ReserveDocHotProjectDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveDocHotProjectDialog_ViewBinding(final ReserveDocHotProjectDialog target,
      View source) {
    this.target = target;

    // Throws with a message naming rvList if the id is absent from the layout or is not a
    // RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_hot_project_list, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_hot_project_cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it just handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_project_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_project_more, "method 'onClick'");
    moreView = view;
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
    ReserveDocHotProjectDialog target = this.target;
    // Clearing target first means a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    // Each listener is removed before its reference is dropped, so the buttons stop holding on to
    // the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
