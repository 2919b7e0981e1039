/*
 * Two response shapes for doctor lists. In DataBean, data is an object wrapping records; in
 * DocListData, data is the list itself. Both reuse DoctorDetailBean.DataBean.
 */
package com.evvalia.api.bean.common;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class DoctorListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<DoctorDetailBean.DataBean> records;
    }

    public static class DocListData extends BaseBean {
        public List<DoctorDetailBean.DataBean> data;
    }
}
