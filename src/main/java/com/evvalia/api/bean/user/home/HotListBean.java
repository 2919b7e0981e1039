/*
 * Wraps data holding two lists: doctor entries with an id and a name, and project entries with
 * only a name.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class HotListBean extends BaseBean {
    public HotListBean.DataBean data;

    public static class DataBean {
        public List<HotListBean.DataBean.DoctorSimpleListBean> doctorList;
        public List<HotListBean.DataBean.ProjectSimpleListBean> projectList;

        public static class DoctorSimpleListBean {
            public String id;
            public String name;
        }

        /**
         * Holds only a name. Unlike DoctorSimpleListBean, it carries no id.
         */
        public static class ProjectSimpleListBean {
            public String name;
        }
    }
}
