/*
 * Binds the back button, amount view, task list, avatar and records button of FaceScoreActivity
 * from a view tree. Clicks on the back and records views both go to onViewClicked(View), which
 * chooses the action by view id. unbind clears each field and both click listeners, and may be
 * called only once.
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

import com.coorchice.library.SuperTextView;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.user.R;

public class FaceScoreActivity_ViewBinding implements Unbinder {
  private FaceScoreActivity target;

  /**
   * Held so unbind can remove the listener after target.ivBack is set to null.
   */
  private View viewIvBack;

  private View viewStvRecords;

  @UiThread
  public FaceScoreActivity_ViewBinding(FaceScoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceScoreActivity_ViewBinding(final FaceScoreActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same view is needed both for the typed field and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.ntvFaceAmount = Utils.findRequiredViewAsType(source, R.id.ntv_face_amount, "field 'ntvFaceAmount'", NumberTextView.class);
    target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stv_records, "field 'stvRecords' and method 'onViewClicked'");
    target.stvRecords = Utils.castView(view, R.id.stv_records, "field 'stvRecords'", SuperTextView.class);
    viewStvRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceScoreActivity target = this.target;
    // A second unbind throws here because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ntvFaceAmount = null;
    target.rvTask = null;
    target.ivAvatar = null;
    target.stvRecords = null;

    // Detaching the listeners drops the references they hold to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewStvRecords.setOnClickListener(null);
    viewStvRecords = null;
  }
}
