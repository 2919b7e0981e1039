/*
 * Data for one CommonTabLayout tab; an icon id of 0 makes that tab show no icon.
 */
package com.evvalia.commonwidget.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * CommonTabLayout 的标签数据：标题与选中/未选中图标。
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
