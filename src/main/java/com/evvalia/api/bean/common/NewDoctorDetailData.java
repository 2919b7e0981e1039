/*
 * Doctor list entry with id, name, image, projects, grade and hospital. Its nested
 * NewDoctorPageBean is the response whose data holds the records. It has getGrade and getHospital
 * like IDocBean but does not implement that interface.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class NewDoctorDetailData {
    public String doctorId;
    public String doctorName;
    public String headImage;
    public List<String> project;
    public String grade;
    public String hospital;

    public String getGrade() {
        return grade;
    }

    public String getHospital() {
        return hospital;
    }

    public static class NewDoctorPageBean extends BaseBean {
        public DataBean data;

        public static class DataBean {
            public List<NewDoctorDetailData> records;
        }
    }
}
