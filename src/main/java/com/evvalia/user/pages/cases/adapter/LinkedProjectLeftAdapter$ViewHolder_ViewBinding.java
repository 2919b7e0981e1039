/*
 * Wires the two row views of a LinkedProjectLeftAdapter.ViewHolder from its inflated layout and
 * releases them again. The constructor looks each view up by id and fails if the layout lacks it.
 * unbind nulls both fields and then the target, so a second unbind throws IllegalStateException.
 */
package com.evvalia.user.pages.cases.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class LinkedProjectLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LinkedProjectLeftAdapter.ViewHolder target;

  @UiThread
  public LinkedProjectLeftAdapter$ViewHolder_ViewBinding(LinkedProjectLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvLeftLine = Utils.findRequiredView(source, R.id.view_linked_project_left_line, "field 'tvLeftLine'");
    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_linked_project_left_text, "field 'tvLeftText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkedProjectLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLeftLine = null;
    target.tvLeftText = null;

    this.target = null;
  }
}
