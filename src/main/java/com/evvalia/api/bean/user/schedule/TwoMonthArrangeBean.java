/*
 * Result of getTwoMonthArrange: each DataBean pairs a month string with per-day entries that flag
 * whether diagnosis or surgery is arranged.
 */
package com.evvalia.api.bean.user.schedule;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class TwoMonthArrangeBean extends BaseBean {
    public List<DataBean> data;

    public static class DataBean {
        public List<ArrangeBean> arrangeList;
        public String month;

        public static class ArrangeBean {
            public String dayDate;
            public boolean isArrangeDiagnose;
            public boolean isArrangeSurgery;
        }
    }
}
