/*
 * Result of getLinkedSurgeryInfo: data lists entries that each hold a booking date, order number,
 * patient and relation fields, plus an int status.
 */
package com.evvalia.api.bean.user.reserve;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;
import java.util.ArrayList;

public class ReserveLinkedSurgeryInfoBean extends BaseBean {
    /**
     * Declared as ArrayList rather than List, so the list itself is Serializable and can go into a
     * Bundle whole.
     */
    public ArrayList<ReserveLinkedSurgeryInfoBean.DataEntity> data;

    public static class DataEntity implements Serializable {
        public String bookDate;
        public String name;
        public String orderNo;
        public String patientId;
        public String patientName;
        public String relationId;
        public String relationType;
        public int status;
    }
}
