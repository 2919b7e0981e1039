/*
 * Holds one data object with two int case counts and a caseList. The data and entry types declare
 * Serializable and hold only ints, strings and that list.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.io.Serializable;
import java.util.List;

public class PublishCountBean extends BaseBean {
    public PublishCountBean.DataBean data;

    public static class DataBean implements Serializable {
        public int selfCaseNum;
        public int wildCaseNum;
        public List<PublishCountBean.DataBean.CaseListBean> caseList;

        public static class CaseListBean implements Serializable {
            public String caseId;
            public String cover;
            public String name;
        }
    }
}
