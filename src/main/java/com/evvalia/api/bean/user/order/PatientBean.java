/*
 * Wraps one patient record returned by ApiService.getPatientInfo; DataBean implements
 * Serializable, so it can be put into an Intent or Bundle.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;

public class PatientBean extends BaseBean {
    public PatientBean.DataBean data;

    public static class DataBean implements Serializable {
        public String idCard;
        public String patientName;
        public String phone;
        /**
         * canDelete is text rather than a boolean, so callers must compare string values.
         */
        public String canDelete;
        public String id;
        public int relation;
    }
}
