/*
 * Case list response whose data is the list itself. Each entry has case and item ids, a title,
 * content, a cover image, a creation time, days text and a status with its description.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import java.util.List;

public class CaseListBean extends BaseBean {
    public List<CaseListBean.DataEntity> data;

    public static class DataEntity {
        public String caseId;
        public String content;
        public ImageBean cover;
        public String createTime;
        public String daysDesc;
        public String itemId;
        public int status;
        public String statusDesc;
        public String title;
    }
}
