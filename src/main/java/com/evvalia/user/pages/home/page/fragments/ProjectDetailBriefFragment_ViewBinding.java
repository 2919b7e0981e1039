/*
 * ButterKnife binding that fills ProjectDetailBriefFragment's six view fields from the inflated
 * layout and clears them again in unbind. Each lookup is checked for presence and type, and a
 * second unbind on the same binding throws.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ProjectDetailBriefFragment_ViewBinding implements Unbinder {
  private ProjectDetailBriefFragment target;

  @UiThread
  public ProjectDetailBriefFragment_ViewBinding(ProjectDetailBriefFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is absent or the view has a different
    // type.
    target.tvFansProjectDetailPayment = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_payment, "field 'tvFansProjectDetailPayment'", TextView.class);
    target.tvFansProjectDetailName = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_name, "field 'tvFansProjectDetailName'", TextView.class);
    target.tvFansProjectDetailOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_order_amount, "field 'tvFansProjectDetailOrderAmount'", TextView.class);
    target.tvFansProjectDetailDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_discount_amount, "field 'tvFansProjectDetailDiscountAmount'", TextView.class);
    target.tvFansProjectDetailSaleCounts = Utils.findRequiredViewAsType(source, R.id.tv_fans_project_detail_sale_counts, "field 'tvFansProjectDetailSaleCounts'", TextView.class);
    target.ivFansProjectDetailBanner = Utils.findRequiredViewAsType(source, R.id.iv_fans_project_detail_banner, "field 'ivFansProjectDetailBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailBriefFragment target = this.target;
    // The target is cleared first, so any later unbind call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references keeps the fragment from holding views once its view hierarchy is
    // destroyed.
    target.tvFansProjectDetailPayment = null;
    target.tvFansProjectDetailName = null;
    target.tvFansProjectDetailOrderAmount = null;
    target.tvFansProjectDetailDiscountAmount = null;
    target.tvFansProjectDetailSaleCounts = null;
    target.ivFansProjectDetailBanner = null;
  }
}
