/*
 * Connects the matching dialog's pager, indicator group and progress bar to their views in the
 * dialog window, and clears them again on unbind. Each lookup throws if its id is missing or the
 * view has another type, and unbind may run only once.
 */
package com.evvalia.user.widgets.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.commonwidget.MyRadioGroup;
import com.evvalia.user.R;

public class SurgeryMatchingDialog_ViewBinding implements Unbinder {
  private SurgeryMatchingDialog target;

  @UiThread
  public SurgeryMatchingDialog_ViewBinding(SurgeryMatchingDialog target) {
    // Searches within the decor view of the dialog's window, so the window must already exist when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurgeryMatchingDialog_ViewBinding(SurgeryMatchingDialog target, View source) {
    this.target = target;

    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_surgery_matching_list, "field 'vpList'", ViewPager.class);
    target.mrgAdd = Utils.findRequiredViewAsType(source, R.id.mrg_surgery_matching_add, "field 'mrgAdd'", MyRadioGroup.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_surgery_matching_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurgeryMatchingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.vpList = null;
    target.mrgAdd = null;
    target.pbProgress = null;
  }
}
