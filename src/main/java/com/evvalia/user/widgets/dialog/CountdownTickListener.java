/*
 * Adapts countdown ticks to the matching dialog: every tick asks the dialog to advance its tip
 * pager by one page.
 */
package com.evvalia.user.widgets.dialog;

import com.evvalia.api.utils.CountdownTimerUtils;

public final class CountdownTickListener implements CountdownTimerUtils.OnCountdownListener {
  private final SurgeryMatchingDialog dialog;

  public CountdownTickListener(SurgeryMatchingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onTick() {
    dialog.nextPage();
  }
}
