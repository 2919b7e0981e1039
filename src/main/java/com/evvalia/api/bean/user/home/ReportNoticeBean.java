/*
 * Carries a data list whose entries each hold a msgContent list of doctor id, name and head-image
 * entries.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ReportNoticeBean extends BaseBean {
    public List<ReportNoticeBean.DataBean> data;

    public static class DataBean {
        public List<ReportNoticeBean.DataBean.MsgContentBean> msgContent;

        public static class MsgContentBean {
            public String docHeadImage;
            public String docId;
            public String docName;
        }
    }
}
