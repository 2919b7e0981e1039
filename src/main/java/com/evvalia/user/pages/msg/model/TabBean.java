/*
 * Supplies one tab's title and its selected and unselected icon resource ids to the tab layout
 * through the CustomTabEntity getters. The icon fields start from fixed mipmap resources, but they
 * are public and can be changed per tab.
 */
package com.evvalia.user.pages.msg.model;

import com.evvalia.commonwidget.tablayout.listener.CustomTabEntity;
import com.evvalia.user.R;

public class TabBean implements CustomTabEntity {
    public String title;

    public TabBean(String title) {
        this.title = title;
    }

    public int selectedIcon = R.mipmap.icon_image_check;
    public int unSelectedIcon = R.mipmap.icon_image_checked;

    @Override
    public String getTabTitle() {

        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
