/*
 * Binds the four views of a function-grid item into FunctionAdapter.ViewHolder's package-private
 * fields. The constructor looks each one up by id in the item view. unbind clears those fields and
 * the stored target, and throws if it is called again.
 */
package com.evvalia.user.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class FunctionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FunctionAdapter.ViewHolder target;

  @UiThread
  public FunctionAdapter$ViewHolder_ViewBinding(FunctionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not the expected type,
    // naming the field in the message.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_name = null;
    target.layout = null;
    target.tv_state = null;
  }
}
