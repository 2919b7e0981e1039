/*
 * Finds each view of a project browse-history row by resource id and assigns it to the matching
 * field of a BrowseHistoryProjectAdapter.ViewHolder, then clears those fields on unbind.
 * Construction must happen on the UI thread with the inflated row as source. Every lookup is
 * required and typed, so a layout lacking an id, or holding a different view class under it, fails
 * here instead of leaving a null field for convert to hit later. unbind may run once; a second
 * call throws.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class BrowseHistoryProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private BrowseHistoryProjectAdapter.ViewHolder target;

  @UiThread
  public BrowseHistoryProjectAdapter$ViewHolder_ViewBinding(BrowseHistoryProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is passed along so a failed lookup can name the binding that broke.
    target.cbDateCheck = Utils.findRequiredViewAsType(source, R.id.cb_browse_history_date_check, "field 'cbDateCheck'", CheckBox.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_browse_history_date, "field 'tvDate'", TextView.class);
    target.flDate = Utils.findRequiredViewAsType(source, R.id.fl_browse_history_date, "field 'flDate'", FrameLayout.class);
    target.cbProjectCheck = Utils.findRequiredViewAsType(source, R.id.cb_browse_history_project_check, "field 'cbProjectCheck'", CheckBox.class);
    target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_item_fans_project_image, "field 'ivProjectImage'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_doctor_name, "field 'tvProjectDoctorName'", TextView.class);
    target.tvProjectDoctorGrade = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_doctor_grade, "field 'tvProjectDoctorGrade'", TextView.class);
    target.tvProjectHospital = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_hospital, "field 'tvProjectHospital'", TextView.class);
    target.tvProjectDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_discount_amount, "field 'tvProjectDiscountAmount'", TextView.class);
    target.tvProjectReserveAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_ReserveAmount, "field 'tvProjectReserveAmount'", TextView.class);
    target.tvProjectPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_pay_amount, "field 'tvProjectPayAmount'", TextView.class);
    target.tvProjectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_order_amount, "field 'tvProjectOrderAmount'", TextView.class);
    target.tvProjectSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_sale_count, "field 'tvProjectSaleCount'", TextView.class);
    target.llProjectDetail = Utils.findRequiredViewAsType(source, R.id.ll_browse_history_project_detail, "field 'llProjectDetail'", LinearLayout.class);
    // Last of sixteen lookups; all of them must succeed before the constructor returns.
    target.flProjectInfo = Utils.findRequiredViewAsType(source, R.id.fl_browse_history_project_info, "field 'flProjectInfo'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseHistoryProjectAdapter.ViewHolder target = this.target;
    // The local copy is taken first so the fields can still be cleared after this.target is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here, so the holder stops referencing the
    // row's views.
    target.cbDateCheck = null;
    target.tvDate = null;
    target.flDate = null;
    target.cbProjectCheck = null;
    target.ivProjectImage = null;
    target.tvProjectName = null;
    target.tvProjectDoctorName = null;
    target.tvProjectDoctorGrade = null;
    target.tvProjectHospital = null;
    target.tvProjectDiscountAmount = null;
    target.tvProjectReserveAmount = null;
    target.tvProjectPayAmount = null;
    target.tvProjectOrderAmount = null;
    target.tvProjectSaleCount = null;
    target.llProjectDetail = null;
    target.flProjectInfo = null;
  }
}
