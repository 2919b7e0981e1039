/*
 * Paged result of getFaceScoreRecords: records holds one page of entries, and total is a separate
 * overall count that a caller can compare with the rows loaded so far.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class FaceScoreRecordsBean extends BaseBean {
    public FaceScoreRecordsBean.DataBean data;

    public static class DataBean {
        public List<FaceScoreRecordsBean.DataBean.RecordsBean> records;
        public int total;

        public static class RecordsBean {
            public String faceNum;
            public String name;
            public String time;
        }
    }
}
