/*
 * Connects DoctorMaterialMiddleFragment's annotated view fields to views in its inflated layout
 * and later releases them. The constructor looks up each id in source and assigns the matching
 * field. unbind clears those fields and the stored target, after which a second unbind throws.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class DoctorMaterialMiddleFragment_ViewBinding implements Unbinder {
  private DoctorMaterialMiddleFragment target;

  @UiThread
  public DoctorMaterialMiddleFragment_ViewBinding(DoctorMaterialMiddleFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type, so a layout mismatch shows up here at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlRootContainer = Utils.findRequiredViewAsType(source, R.id.rl_root_container, "field 'rlRootContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorMaterialMiddleFragment target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so the binding no
    // longer references the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llTitle = null;
    target.divider = null;
    target.tvContent = null;
    target.rlRootContainer = null;
  }
}
