/*
 * Carries a data list of doctor entries. BestDoctorBean reuses this DataBean type, so field
 * changes here reach both classes.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ChoiceDoctorBean extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public String grade;
        public String hospital;
        public String id;
        public String image;
        public String name;
        public int receiveCount;
    }
}
