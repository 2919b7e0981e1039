/*
 * Binds the back button, record list and refresh layout of FaceScoreRecordsActivity from a view
 * tree, with the one-argument constructor using the window's decor view. unbind clears the three
 * fields and the back listener and throws if called twice.
 */
package com.evvalia.user.pages.wallet.page;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.refresh.MyRefreshLayout;
import com.evvalia.user.R;

public class FaceScoreRecordsActivity_ViewBinding implements Unbinder {
  private FaceScoreRecordsActivity target;

  /**
   * Held so unbind can detach the back listener once the activity's field is null.
   */
  private View viewIvBack;

  @UiThread
  public FaceScoreRecordsActivity_ViewBinding(FaceScoreRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceScoreRecordsActivity_ViewBinding(final FaceScoreRecordsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceScoreRecordsActivity target = this.target;
    // The target is nulled first, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvRecords = null;
    target.refresh = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
