/*
 * Attaches AddPatientDialog's click handler to its cancel and OK buttons, which are found in the
 * dialog window's decor view. Both buttons get debounced listeners that call onClick, and unbind
 * detaches them and can run only once.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class AddPatientDialog_ViewBinding implements Unbinder {
  private AddPatientDialog target;

  private View cancelView;
  private View okView;

  @UiThread
  public AddPatientDialog_ViewBinding(AddPatientDialog target) {
    // Uses the window's decor view, so the dialog's content must be set before this runs or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPatientDialog_ViewBinding(final AddPatientDialog target, View source) {
    this.target = target;

    View view;
    // No field is assigned here; only the click is bound, and the view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_patient_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_patient_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPatientDialog target = this.target;
    // Throws if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
