/*
 * Offers project records in two shapes. ProjectListBean nests them under data.records, while
 * ProjectListData puts the same RecordsBean list directly into data.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ProjectListBean extends BaseBean {
    public ProjectListBean.DataBean data;

    public static class DataBean {
        public List<ProjectListBean.DataBean.RecordsBean> records;

        public static class RecordsBean {
            public String bannerUrl;
            public String date;
            public double discountAmount;
            public String doctorGrade;
            public String doctorName;
            public String historyId;
            public String hospital;
            public String id;
            public boolean isChecked;
            public double orderAmount;
            public double payAmount;
            public String projectName;
            /**
             * reduce is an int here but a double in ProjectDetailBean, so moving a value between
             * them needs a conversion.
             */
            public int reduce;
            public int saleCount;
        }
    }

    public static class ProjectListData extends BaseBean {
        public List<ProjectListBean.DataBean.RecordsBean> data;
    }
}
