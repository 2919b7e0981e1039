/*
 * Integer ids for bindable variables, numbered from 1 in alphabetical order. _all is 0, which in a
 * change notification means every property changed.
 */
package com.evvalia.user;

public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int adapter = 2;

  public static final int amountBean = 3;

  public static final int bean = 4;

  public static final int commentBean = 5;

  public static final int dialog = 6;

  public static final int fragment = 7;

  public static final int orderBean = 8;

  public static final int patientData = 9;

  public static final int popupWindow = 10;

  public static final int rewardTipBean = 11;

  public static final int upperLevelReplyId = 12;

  public static final int walletAmount = 13;
}
