/*
 * Carries a data list of project entries, each with an id, name, banner and two double amounts,
 * orderAmount and payAmount.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ChoiceProjectBean extends BaseBean {
    public List<ChoiceProjectBean.DataBean> data;

    public static class DataBean {
        public String bannerUrl;
        public String id;
        public String name;
        public double orderAmount;
        public double payAmount;
    }
}
