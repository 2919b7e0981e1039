/*
 * Adds a data object with a case list of PublishBean records, on which changeLike works, and a
 * doctor list of NewDoctorDetailData.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.NewDoctorDetailData;
import java.util.List;

public class SearchNewResultAllBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<PublishBean.DataBean.RecordsBean> caseList;
        public List<NewDoctorDetailData> doctorList;
    }
}
