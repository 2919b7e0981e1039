/*
 * ButterKnife binding that fills ProjectDetailDoctorFragment's six view fields from the inflated
 * layout and nulls them in unbind. Lookups check both presence and view type, and the binding can
 * be released only once.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ProjectDetailDoctorFragment_ViewBinding implements Unbinder {
  private ProjectDetailDoctorFragment target;

  @UiThread
  public ProjectDetailDoctorFragment_ViewBinding(ProjectDetailDoctorFragment target, View source) {
    this.target = target;

    target.tvFansProjectDetailDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_doctor_name, "field 'tvFansProjectDetailDoctorName'", TextView.class);
    target.tvFansProjectDetailDoctorGrade = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_doctor_grade, "field 'tvFansProjectDetailDoctorGrade'", TextView.class);
    target.tvFansProjectDetailDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_doctor_hospital, "field 'tvFansProjectDetailDoctorHospital'", TextView.class);
    // Reuses the same id name as the summary layout's sales label, but it is looked up only inside
    // this fragment's own view.
    target.tvFansProjectDetailSaleCounts = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_sale_counts, "field 'tvFansProjectDetailSaleCounts'", TextView.class);
    target.ivFansProjectDetailDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_fans_project_detail_doctor_avatar, "field 'ivFansProjectDetailDoctorAvatar'", ImageView.class);
    target.rvFansProjectDetailSkills = Utils.findRequiredViewAsType(source, R.id.rv_fans_project_detail_skills, "field 'rvFansProjectDetailSkills'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailDoctorFragment target = this.target;
    // The cleared target marks the binding as released, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed views be released while the fragment object lives on.
    target.tvFansProjectDetailDoctorName = null;
    target.tvFansProjectDetailDoctorGrade = null;
    target.tvFansProjectDetailDoctorHospital = null;
    target.tvFansProjectDetailSaleCounts = null;
    target.ivFansProjectDetailDoctorAvatar = null;
    target.rvFansProjectDetailSkills = null;
  }
}
