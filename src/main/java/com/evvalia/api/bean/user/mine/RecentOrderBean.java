/*
 * Carries a data list of order entries. bookDate, bookTime and week are separate strings, so no
 * date handling happens here.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class RecentOrderBean extends BaseBean {
    public List<RecentOrderBean.DataBean> data;

    public static class DataBean {
        public String bookDate;
        public String bookTime;
        public String doctorName;
        public String headImg;
        public String hospital;
        public String name;
        public String orderNo;
        public String title;
        public String week;
    }
}
