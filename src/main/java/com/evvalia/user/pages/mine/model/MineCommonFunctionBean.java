/*
 * Holds an icon resource id, a title and a hot text for one common-function entry.
 */
package com.evvalia.user.pages.mine.model;

/**
 * 常用功能
 */
public class MineCommonFunctionBean {

    public int iconRes;

    public String title;

    public String hotText;

}
