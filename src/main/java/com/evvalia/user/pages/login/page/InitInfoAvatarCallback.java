package com.evvalia.user.pages.login.page;

import com.evvalia.commonwidget.upload.UploadFileUtil;

/**
 * Passes the upload result on to the personal info page's callback.
 */
public final class InitInfoAvatarCallback implements UploadFileUtil.OnCallBack {
  /**
   * Receives the avatar upload result.
   */
  private final UploadFileUtil.OnCallBack<String> target;

  public InitInfoAvatarCallback(UploadFileUtil.OnCallBack<String> target) {
    this.target = target;
  }

  @Override
  public final void onSuccess(Object result) {
    // The result must be a String, otherwise this throws ClassCastException.
    target.onSuccess((String) result);
  }
}
