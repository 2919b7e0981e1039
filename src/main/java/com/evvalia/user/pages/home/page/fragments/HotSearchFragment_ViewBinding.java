/*
 * Binds HotSearchFragment's two RecyclerView fields from a root view by id, and clears them again
 * on unbind.
 */
package com.evvalia.user.pages.home.page.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class HotSearchFragment_ViewBinding implements Unbinder {
  private HotSearchFragment target;

  @UiThread
  public HotSearchFragment_ViewBinding(HotSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is the wrong type, so the
    // layout must contain both lists.
    target.flProject = Utils.findRequiredViewAsType(source, R.id.fl_project, "field 'flProject'", RecyclerView.class);
    target.flDoctor = Utils.findRequiredViewAsType(source, R.id.fl_doctor, "field 'flDoctor'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotSearchFragment target = this.target;
    // A second unbind fails fast because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flProject = null;
    target.flDoctor = null;
  }
}
