/*
 * Click listener that ignores the tapped view and only shows a fixed toast message.
 */
package com.evvalia.user.widgets;

import android.view.View;

import com.evvalia.api.utils.ToastUtils;

class DebugNoopClickListener implements View.OnClickListener {

  final DebugView view;

  DebugNoopClickListener(DebugView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    ToastUtils.show("没啥效果");
  }
}
