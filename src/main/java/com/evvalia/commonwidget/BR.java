package com.evvalia.commonwidget;

/**
 * Ids as merged into the app: they equal com.evvalia.user.BR, and item shares id 4 with the
 * list-item variable of the app's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dialog = 6;

  public static final int item = 4;

  public static final int popupWindow = 10;
}
