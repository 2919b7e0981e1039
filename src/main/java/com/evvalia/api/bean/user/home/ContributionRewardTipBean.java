/*
 * Adds one data object of banner, title and subTitle strings plus an int time.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class ContributionRewardTipBean extends BaseBean {
    public ContributionRewardTipBean.DataBean data;

    public static class DataBean {
        public String banner;
        public String subTitle;
        public int time;
        public String title;
    }
}
