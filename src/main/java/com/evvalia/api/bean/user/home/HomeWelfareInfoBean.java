/*
 * Adds data holding an isReceive flag and a welfareList whose entries carry an icon, titles, an
 * int numerical value and an int welfareType.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class HomeWelfareInfoBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public boolean isReceive;
        public List<HomeWelfareInfoBean.WelfareListBean> welfareList;
    }

    public static class WelfareListBean {
        public String icon;
        public int numerical;
        public String subTitle;
        public String title;
        public int welfareType;
    }
}
