/*
 * Holds one data object combining project fields, doctor fields, sale and look counts, and price
 * figures for a single project.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ProjectDetailBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String bannerUrl;
        public List<String> detailUrlCrops;
        /**
         * discountAmount, orderAmount and reduce are doubles held as given, and none is computed
         * from the others here.
         */
        public double discountAmount;
        public String doctorGrade;
        public String doctorHeadImage;
        public int doctorLookNum;
        public String doctorName;
        public List<String> doctorSkillList;
        public String hospital;
        public double orderAmount;
        public String projectName;
        public double reduce;
        public int saleCount;
    }
}
