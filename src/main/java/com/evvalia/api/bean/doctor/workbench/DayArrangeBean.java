/*
 * One day's schedule response. Each DataBean describes a slot's address, date, ids, type, charge
 * and process, and can be copied with clone.
 */
package com.evvalia.api.bean.doctor.workbench;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class DayArrangeBean extends BaseBean {
    public List<DayArrangeBean.DataBean> data;

    public static class DataBean implements Cloneable {
        public String addressDetail;
        public String addressHospital;
        public String addressId;
        public String arrangeDate;
        public String arrangeId;
        public int arrangeType;
        public double charge;
        public int consultType;
        public String diagnoseAmount;
        public String hospitalProcess;
        public int timeType;

        @Override
        public DataBean clone() {
            try {
                // super.clone makes a shallow field copy. Every field is a primitive or an
                // immutable String, so the copy shares no mutable state. The exception cannot
                // occur because the class implements Cloneable.
                return (DataBean) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
