/*
 * Forwards each text change from a comment input to the owning AddCommentDialog, so the dialog
 * handles the edited text after every change.
 */
package com.evvalia.user.widgets.dialog;

import android.text.Editable;

import com.evvalia.api.interfaces.OnTextChangedWatcherListener;

public final class AddCommentTextWatcher implements OnTextChangedWatcherListener {
  private final AddCommentDialog dialog;

  public AddCommentTextWatcher(AddCommentDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    dialog.onCommentTextChanged(s);
  }
}
