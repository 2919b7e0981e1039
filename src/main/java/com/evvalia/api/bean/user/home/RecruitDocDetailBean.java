/*
 * Holds one data object of doctor fields; conditions, rules and projects string lists; and a
 * projectList that reuses HomeWelfareDocListBean's ProjectListData.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class RecruitDocDetailBean extends BaseBean {
    public RecruitDocDetailBean.DataBean data;

    public static class DataBean {
        public List<String> conditions;
        public String deadline;
        public String grade;
        public String hospital;
        public String image;
        public String name;
        public List<HomeWelfareDocListBean.DataEntity.ProjectListData> projectList;
        public List<String> projects;
        /**
         * receiveCount is a String, as in HomeWelfareDocListBean.DataEntity.
         */
        public String receiveCount;
        public List<String> rules;
        public String sign;
    }
}
