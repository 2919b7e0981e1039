/*
 * Binds DoctorProjectListFragment's single view field, rvDocList, to the RecyclerView with id
 * rv_doc_list in source, and clears it on unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class DoctorProjectListFragment_ViewBinding implements Unbinder {
  private DoctorProjectListFragment target;

  @UiThread
  public DoctorProjectListFragment_ViewBinding(DoctorProjectListFragment target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a RecyclerView.
    target.rvDocList = Utils.findRequiredViewAsType(source, R.id.rv_doc_list, "field 'rvDocList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorProjectListFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDocList = null;
  }
}
