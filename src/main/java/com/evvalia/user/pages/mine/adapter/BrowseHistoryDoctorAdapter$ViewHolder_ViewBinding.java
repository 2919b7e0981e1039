/*
 * Looks up each view of a doctor browse-history row by its resource id and stores it in the
 * matching field of a BrowseHistoryDoctorAdapter.ViewHolder, then clears those fields again on
 * unbind. The constructor must run on the UI thread with the inflated row as source. Every lookup
 * goes through findRequiredViewAsType, so a layout that lacks one of the ids, or holds another
 * view class under it, fails at construction instead of leaving a null field for the adapter to
 * hit later. unbind works once per binding object.
 */
package com.evvalia.user.pages.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class BrowseHistoryDoctorAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BrowseHistoryDoctorAdapter.ViewHolder target;

  @UiThread
  public BrowseHistoryDoctorAdapter$ViewHolder_ViewBinding(BrowseHistoryDoctorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is passed along so a failed lookup can report which binding was
    // missing.
    target.cbDateCheck = Utils.findRequiredViewAsType(source, R.id.cb_browse_history_date_check, "field 'cbDateCheck'", CheckBox.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_browse_history_date, "field 'tvDate'", TextView.class);
    target.flDate = Utils.findRequiredViewAsType(source, R.id.fl_browse_history_date, "field 'flDate'", FrameLayout.class);
    target.cbDocCheck = Utils.findRequiredViewAsType(source, R.id.cb_browse_history_doctor_check, "field 'cbDocCheck'", CheckBox.class);
    target.ivHeaderImage = Utils.findRequiredViewAsType(source, R.id.iv_browse_history_doctor_header_image, "field 'ivHeaderImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_browse_history_doctor_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_browse_history_doctor_grade, "field 'tvGrade'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_browse_history_doctor_hospital, "field 'tvHospital'", TextView.class);
    target.rvProjects = Utils.findRequiredViewAsType(source, R.id.rv_browse_history_doctor_projects, "field 'rvProjects'", RecyclerView.class);
    target.llDocDetail = Utils.findRequiredViewAsType(source, R.id.ll_browse_history_doctor_detail, "field 'llDocDetail'", LinearLayout.class);
    target.flDocInfo = Utils.findRequiredViewAsType(source, R.id.fl_browse_history_doctor_info, "field 'flDocInfo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryDoctorAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding object can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset, so the holder stops referencing the row's views.
    target.cbDateCheck = null;
    target.tvDate = null;
    target.flDate = null;
    target.cbDocCheck = null;
    target.ivHeaderImage = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvHospital = null;
    target.rvProjects = null;
    target.llDocDetail = null;
    target.flDocInfo = null;
  }
}
