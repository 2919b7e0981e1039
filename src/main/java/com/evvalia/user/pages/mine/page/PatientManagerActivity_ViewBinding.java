/*
 * Binds PatientManagerActivity's list and add-button fields and sends debounced taps on the add
 * button to its onClick. The one-argument constructor uses the activity's window decor view as the
 * lookup root. unbind clears the fields and the listener, and it may be called only once.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class PatientManagerActivity_ViewBinding implements Unbinder {

  private PatientManagerActivity target;
  /**
   * Kept only so unbind can remove the click listener.
   */
  private View addPatientView;

  @UiThread
  public PatientManagerActivity_ViewBinding(PatientManagerActivity target) {
    // Looks views up under the whole window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientManagerActivity_ViewBinding(PatientManagerActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent under source or its view has a different class.
    target.rvPatientManagerRv = Utils.findRequiredViewAsType(source, R.id.rv_patient_manager_rv, "field 'rvPatientManagerRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.stv_patient_manager_add_patient, "field 'stvAddPatient' and method 'onClick'");
    target.stvAddPatient = Utils.castView(view, R.id.stv_patient_manager_add_patient, "field 'stvAddPatient'", SuperTextView.class);
    addPatientView = view;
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
    PatientManagerActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPatientManagerRv = null;
    target.stvAddPatient = null;

    addPatientView.setOnClickListener(null);
    addPatientView = null;
  }
}
