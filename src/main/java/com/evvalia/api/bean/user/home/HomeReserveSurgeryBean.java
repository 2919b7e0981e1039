/*
 * Carries a data list of booking entries with doctor, patient, project, address and date strings.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class HomeReserveSurgeryBean extends BaseBean {
    public List<HomeReserveSurgeryBean.DataBean> data;

    public static class DataBean {
        public String address;
        public String bookDate;
        public String docId;
        public String docPic;
        public String doctorName;
        public String orderNo;
        /**
         * orderType is an int code, and this class attaches no meaning to its values.
         */
        public int orderType;
        public String patientName;
        public String projectName;
        public String title;
    }
}
