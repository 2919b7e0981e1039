/*
 * Plain holder, not a BaseBean, for a history list of entries, each with category, recordId and
 * time strings.
 */
package com.evvalia.api.bean.user.home;

import java.util.List;

public class HistoryBean {
    public List<HistoryBean.RecordBean> history;

    public static class RecordBean {
        public String category;
        public String recordId;
        public String time;
    }
}
