/*
 * Binds the single SuperTextView of a LinkedProjectRightAdapter.ViewHolder by id and fails if the
 * layout lacks it. unbind releases the view. After unbind the target is null, so calling unbind a
 * second time throws IllegalStateException instead of silently doing nothing.
 */
package com.evvalia.user.pages.cases.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class LinkedProjectRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedProjectRightAdapter.ViewHolder target;

  @UiThread
  public LinkedProjectRightAdapter$ViewHolder_ViewBinding(LinkedProjectRightAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_linked_project_right_text, "field 'tvLeftText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedProjectRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeftText = null;

    this.target = null;
  }
}
