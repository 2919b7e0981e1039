/*
 * Connects DoctorProfileFragment's annotated view fields to views in its layout by id and clears
 * them on unbind. Each of the seven fields is looked up in source and type-checked. unbind resets
 * all seven to null, together with target.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class DoctorProfileFragment_ViewBinding implements Unbinder {
  private DoctorProfileFragment target;

  @UiThread
  public DoctorProfileFragment_ViewBinding(DoctorProfileFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of a different class. A missing
    // avatar, name or tag view therefore fails here, not later in onChanged.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.llHospitalAndCounts = Utils.findRequiredViewAsType(source, R.id.ll_hospital_and_counts, "field 'llHospitalAndCounts'", LinearLayout.class);
    // fl_major must be a RecyclerView because initViews sets a layout manager on it.
    target.flMajor = Utils.findRequiredViewAsType(source, R.id.fl_major, "field 'flMajor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorProfileFragment target = this.target;
    // Only one unbind is allowed per binding; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.rlAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvHospital = null;
    target.llHospitalAndCounts = null;
    target.flMajor = null;
  }
}
