/*
 * Wraps data holding a records list. Each record ties a portraitId and an orderNo to period
 * numbers, upload times, an amount and a status.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class PortraitProtocolListBean extends BaseBean {
    public PortraitProtocolListBean.DataBean data;

    public static class DataBean {
        public List<RecordsBean> records;

        public static class RecordsBean {
            public String auditTime;
            public double cashBackAmount;
            public int currentPeriod;
            public String description;
            public String orderNo;
            public int period;
            public String planUploadTime;
            public String portraitId;
            public String projectName;
            public String realUploadTime;
            /**
             * status is an int code, with statusDesc as its ready-made text.
             */
            public int status;
            public String statusDesc;
        }
    }
}
