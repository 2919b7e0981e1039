/*
 * Holds one DataEntity for a single period: a description, picture URLs, video fields, planned and
 * real upload times, a status with its text, and a cashBackAmount.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

public class PortraitCrashDetailBean extends BaseBean {
    public PortraitCrashDetailBean.DataEntity data;

    public static class DataEntity implements Serializable {
        public String auditTime;
        public double cashBackAmount;
        public String description;
        public int period;
        public String periodId;
        public List<String> picUrls;
        public String planUploadTime;
        public String realUploadTime;
        public String rejectReason;
        public int status;
        public String statusDesc;
        public String videoPoster;
        public String videoUrl;
    }

    /**
     * Wraps a list of the same DataEntity under data, so the single and list forms share one entry
     * type.
     */
    public static class PortraitCrashListBean extends BaseBean {
        public List<PortraitCrashDetailBean.DataEntity> data;
    }
}
