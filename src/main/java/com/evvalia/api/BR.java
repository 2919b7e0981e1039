package com.evvalia.api;

/**
 * Ids as merged into the app: they equal com.evvalia.user.BR and com.evvalia.commonwidget.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 4;

  public static final int fragment = 7;
}
