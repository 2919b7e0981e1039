/*
 * Connects SelectPatientActivity to its layout. The list is looked up as a plain field. The
 * add-patient text and its enclosing row are both stored and wired to the same debounced onClick,
 * so a tap on either takes the same path. Both clickable views are kept here so unbind can detach
 * their listeners and clear the activity's three fields. A second unbind throws.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class SelectPatientActivity_ViewBinding implements Unbinder {
  private SelectPatientActivity target;

  private View addPatientTextView;

  private View addPatientLayoutView;

  @UiThread
  public SelectPatientActivity_ViewBinding(SelectPatientActivity target) {
    // Searching the decor view requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPatientActivity_ViewBinding(final SelectPatientActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.rvSelectPatientRv = Utils.findRequiredViewAsType(source, R.id.rv_select_patient_rv, "field 'rvSelectPatientRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_patient_add_patient, "field 'tvAddPatient' and method 'onClick'");
    target.tvAddPatient = Utils.castView(view, R.id.tv_select_patient_add_patient, "field 'tvAddPatient'", TextView.class);
    addPatientTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both bound views call the same handler, which does not branch on the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_patient_add_patient, "field 'llAddPatient' and method 'onClick'");
    target.llAddPatient = Utils.castView(view, R.id.ll_select_patient_add_patient, "field 'llAddPatient'", LinearLayout.class);
    addPatientLayoutView = view;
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
    SelectPatientActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectPatientRv = null;
    target.tvAddPatient = null;
    target.llAddPatient = null;

    // Dropping the listeners stops these views from keeping the activity reachable after unbind.
    addPatientTextView.setOnClickListener(null);
    addPatientTextView = null;
    addPatientLayoutView.setOnClickListener(null);
    addPatientLayoutView = null;
  }
}
