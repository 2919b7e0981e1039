/*
 * Carries a data list of banner entries, each a coverImg string and a linkUrl string.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class BannerListBean extends BaseBean {
    public List<BannerListBean.DataBean> data;

    public static class DataBean {
        public String coverImg;
        public String linkUrl;
    }
}
