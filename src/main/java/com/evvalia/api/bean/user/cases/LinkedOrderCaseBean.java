/*
 * Carries a data list of DataEntity rows on top of BaseBean. Each row pairs a caseId with an
 * orderNo, a patient name, date strings and a status text.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

public class LinkedOrderCaseBean extends BaseBean {
    public List<LinkedOrderCaseBean.DataEntity> data;

    public static class DataEntity implements Serializable {
        public String bookDate;
        public String caseId;
        public String lastUploadTime;
        public String name;
        public String orderNo;
        public String patientName;
        public String statusDesc;
    }
}
