/*
 * Guide entry data: an int icon, a title, a subtitle and a showBtn flag.
 */
package com.evvalia.user.pages.home.model;

import com.evvalia.api.bean.BaseBean;

public class GuideBean extends BaseBean {
    public int icon;
    public String title;
    public String subTitle;
    public boolean showBtn;
}
