/*
 * Connects the image dialog's count label and grid to views in its window and routes taps on the
 * close icon to onClick, which dismisses the dialog. The close view is kept so that unbind can
 * detach its listener. unbind then clears every reference and rejects a second call.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class UploadImageAllDialog_ViewBinding implements Unbinder {
  private UploadImageAllDialog target;

  private View closeView;

  @UiThread
  public UploadImageAllDialog_ViewBinding(UploadImageAllDialog target) {
    // Looks views up in the decor view of the dialog's window, so the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadImageAllDialog_ViewBinding(final UploadImageAllDialog target, View source) {
    this.target = target;

    View view;
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_upload_image_count, "field 'tvCount'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_upload_image_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_image_close, "method 'onClick'");
    closeView = view;
    // The debouncing listener drops a tap that arrives before its previous tap has been reset on
    // the main thread, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadImageAllDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.rvList = null;

    // Detaching the listener removes the view's reference back to this binding and its dialog.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
