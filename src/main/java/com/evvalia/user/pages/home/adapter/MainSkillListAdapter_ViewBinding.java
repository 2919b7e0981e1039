/*
 * Butter Knife binding that looks up the skill item panel inside an inflated view, stores it on a
 * MainSkillListAdapter, and clears that field again on unbind.
 */
package com.evvalia.user.pages.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class MainSkillListAdapter_ViewBinding implements Unbinder {
  private MainSkillListAdapter target;

  @UiThread
  public MainSkillListAdapter_ViewBinding(MainSkillListAdapter target, View source) {
    this.target = target;

    target.rlSkillItemPanel = Utils.findRequiredViewAsType(source, R.id.rl_skill_item_panel, "field 'rlSkillItemPanel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSkillListAdapter target = this.target;
    // A second unbind call fails here, because the first call has already set the target reference
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSkillItemPanel = null;
  }
}
