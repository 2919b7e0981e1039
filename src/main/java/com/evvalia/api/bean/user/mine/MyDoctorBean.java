/*
 * Carries a data list of doctor entries, each with an id, image, name, grade, hospital and a list
 * of project strings.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class MyDoctorBean extends BaseBean {
    public List<MyDoctorBean.DataBean> data;

    public static class DataBean {
        public String drId;
        public String drImage;
        public String drName;
        public String grade;
        public String hospital;
        public List<String> projects;
    }
}
