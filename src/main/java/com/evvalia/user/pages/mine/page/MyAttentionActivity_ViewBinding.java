/*
 * Binds MyAttentionActivity's single RecyclerView field by id and clears it again on unbind. A
 * second unbind throws, because the target is already null.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvalia.user.R;

public class MyAttentionActivity_ViewBinding implements Unbinder {
  private MyAttentionActivity target;

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target) {
    // The one-argument form looks views up from the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAttentionActivity_ViewBinding(MyAttentionActivity target, View source) {
    this.target = target;

    target.rvMyAttention = Utils.findRequiredViewAsType(source, R.id.rv_my_attention, "field 'rvMyAttention'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyAttention = null;
  }
}
