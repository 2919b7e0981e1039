/*
 * ButterKnife binding that assigns ProjectDetailDescFragment's single RecyclerView field from the
 * layout and clears it in unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ProjectDetailDescFragment_ViewBinding implements Unbinder {
  private ProjectDetailDescFragment target;

  @UiThread
  public ProjectDetailDescFragment_ViewBinding(ProjectDetailDescFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or not a RecyclerView.
    target.rvFansProjectDetailImages = Utils.findRequiredViewAsType(source, R.id.rv_fans_project_detail_images, "field 'rvFansProjectDetailImages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailDescFragment target = this.target;
    // Throws on a second call because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFansProjectDetailImages = null;
  }
}
