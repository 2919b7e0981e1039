/*
 * Binds the patient row ViewHolder with Butter Knife. The constructor looks up each required view
 * by ID in the row view and stores it in the holder's matching field, and unbind clears those
 * fields. findRequiredViewAsType throws when a view is missing or has another type, and its error
 * message names the field.
 */
package com.evvalia.user.pages.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.scrollerDelete.ListItemDelete;
import com.evvalia.user.R;

public class PatientMangerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PatientMangerAdapter.ViewHolder target;

  @UiThread
  public PatientMangerAdapter$ViewHolder_ViewBinding(PatientMangerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lidPatientManager = Utils.findRequiredViewAsType(source, R.id.lid_patient_manager_lid, "field 'lidPatientManager'", ListItemDelete.class);
    target.tvPatientManagerName = Utils.findRequiredViewAsType(source, R.id.tv_patient_manager_name, "field 'tvPatientManagerName'", TextView.class);
    target.tvPatientManagerRelation = Utils.findRequiredViewAsType(source, R.id.tv_patient_manager_relation, "field 'tvPatientManagerRelation'", TextView.class);
    target.tvPatientManagerPhone = Utils.findRequiredViewAsType(source, R.id.tv_patient_manager_phone, "field 'tvPatientManagerPhone'", TextView.class);
    target.tvPatientManagerDelete = Utils.findRequiredViewAsType(source, R.id.tv_patient_manager_delete, "field 'tvPatientManagerDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientMangerAdapter.ViewHolder target = this.target;
    // unbind works only once. The first call nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lidPatientManager = null;
    target.tvPatientManagerName = null;
    target.tvPatientManagerRelation = null;
    target.tvPatientManagerPhone = null;
    target.tvPatientManagerDelete = null;
  }
}
