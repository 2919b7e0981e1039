/*
 * Carries a data list of task entries. Every field is a String, including redirectType, which is
 * an int in AccountBean.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class TaskBean extends BaseBean {
    public List<TaskBean.DataBean> data;

    public static class DataBean {
        public String buttonName;
        public String icon;
        public String orderNo;
        public String periodId;
        public String portraitId;
        public String redirectType;
        public String subTitle;
        public String taskId;
        public String title;
    }
}
