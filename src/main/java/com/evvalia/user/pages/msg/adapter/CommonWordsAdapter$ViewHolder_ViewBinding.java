/*
 * Binds the four views of a common-words list row into CommonWordsAdapter.ViewHolder's
 * package-private fields. The constructor looks each one up by id in the row view. unbind clears
 * those fields and the stored target. It can run only once per binding.
 */
package com.evvalia.user.pages.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class CommonWordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonWordsAdapter.ViewHolder target;

  @UiThread
  public CommonWordsAdapter$ViewHolder_ViewBinding(CommonWordsAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_sort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'iv_sort'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWordsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_delete = null;
    target.iv_edit = null;
    target.iv_sort = null;
  }
}
