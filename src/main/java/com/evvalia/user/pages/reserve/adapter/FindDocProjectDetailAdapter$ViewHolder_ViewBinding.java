/*
 * Binds the title TextView and the nested RecyclerView of a FindDocProjectDetailAdapter row holder
 * by view id, and clears those fields again on unbind.
 */
package com.evvalia.user.pages.reserve.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class FindDocProjectDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindDocProjectDetailAdapter.ViewHolder target;

  @UiThread
  public FindDocProjectDetailAdapter$ViewHolder_ViewBinding(FindDocProjectDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the row
    // layout must contain both views with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_find_doc_project_detail_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_find_doc_project_detail_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDocProjectDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
  }
}
