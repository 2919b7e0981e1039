/*
 * Wraps data holding a taskList. Each task sits beside DataBean and carries titles, an icon, a
 * button name, a detailsList, a showRule flag and an int type.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class FaceTaskListBean extends BaseBean {
    public FaceTaskListBean.DataBean data;

    public static class DataBean {
        public List<FaceTaskListBean.TaskListBean> taskList;
    }

    public static class TaskListBean {
        public String buttonName;
        public List<String> detailsList;
        public String icon;
        public boolean showRule;
        public String subTitle;
        public String title;
        public int type;
    }
}
