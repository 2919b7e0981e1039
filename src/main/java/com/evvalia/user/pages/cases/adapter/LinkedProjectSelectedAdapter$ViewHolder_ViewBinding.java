/*
 * Binds the single SuperTextView of a LinkedProjectSelectedAdapter.ViewHolder by id and fails if
 * the layout lacks it. unbind releases that view. Once the target is nulled, any later unbind
 * throws IllegalStateException, so each binding can be released only once.
 */
package com.evvalia.user.pages.cases.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.evvalia.user.R;

public class LinkedProjectSelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedProjectSelectedAdapter.ViewHolder target;

  @UiThread
  public LinkedProjectSelectedAdapter$ViewHolder_ViewBinding(LinkedProjectSelectedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSelectedText = Utils.findRequiredViewAsType(source, R.id.tv_linked_project_selected_text, "field 'tvSelectedText'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedProjectSelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectedText = null;

    this.target = null;
  }
}
