/*
 * Holds one data object that groups three nested summaries (money, order and upload state)
 * alongside int period counters and a periodId string.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;

public class PortraitCrashBackLogHeaderBean extends BaseBean {
    public PortraitCrashBackLogHeaderBean.DataBean data;

    public static class DataBean {
        public PortraitCrashBackLogHeaderBean.DataBean.CashBackBriefData cashBackBrief;
        /**
         * currentPeriod and totalPeriod are separate ints, and nothing here keeps currentPeriod
         * within totalPeriod.
         */
        public int currentPeriod;
        public PortraitCrashBackLogHeaderBean.DataBean.OrderBriefData orderBrief;
        public String periodId;
        public int totalPeriod;
        public PortraitCrashBackLogHeaderBean.DataBean.UploadStatusData uploadStatus;

        /**
         * All three amounts are doubles held as given. No balance is computed here from
         * cashBackTotalAmount and cashed.
         */
        public static class CashBackBriefData {
            public double balance;
            public double cashBackTotalAmount;
            public double cashed;
        }

        public static class OrderBriefData {
            public String bookDate;
            public String orderNo;
            public String patientName;
            public String projectName;
        }

        public static class UploadStatusData {
            public int period;
            public String periodDesc;
            public int status;
        }
    }
}
