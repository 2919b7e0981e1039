/*
 * Binds the activity's RecyclerView field to the rv_portrait_protocol_list view and clears it
 * again in unbind; the one-argument constructor looks under the window decor view.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class PortraitProtocolListActivity_ViewBinding implements Unbinder {
  private PortraitProtocolListActivity target;

  @UiThread
  public PortraitProtocolListActivity_ViewBinding(PortraitProtocolListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortraitProtocolListActivity_ViewBinding(PortraitProtocolListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView.
    target.rvPortraitProtocolList = Utils.findRequiredViewAsType(source, R.id.rv_portrait_protocol_list, "field 'rvPortraitProtocolList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortraitProtocolListActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPortraitProtocolList = null;
  }
}
