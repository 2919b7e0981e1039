/*
 * Carries a data list of entries, each an imgUrl string and a linkUrl string.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class HomeReserveBannerBean extends BaseBean {
    public List<HomeReserveBannerBean.DataBean> data;

    public static class DataBean {
        public String imgUrl;
        public String linkUrl;
    }
}
