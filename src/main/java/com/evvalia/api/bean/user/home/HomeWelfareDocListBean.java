/*
 * Wraps data holding a records list of doctor entries, each with its own list of projects and
 * their needCount.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class HomeWelfareDocListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<DataEntity> records;
    }

    /**
     * HomeSuggestListBean also uses DataEntity, and RecruitDocDetailBean uses its ProjectListData,
     * so field changes here reach those beans too.
     */
    public static class DataEntity {
        public String deadline;
        public String grade;
        public String hospital;
        public String id;
        public String image;
        public String name;
        public List<HomeWelfareDocListBean.DataEntity.ProjectListData> projectList;
        public String receiveCount;

        public static class ProjectListData {
            public int needCount;
            public String projectName;
        }
    }
}
