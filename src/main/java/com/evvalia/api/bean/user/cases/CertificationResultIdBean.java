/*
 * Response that returns the id of a case in its data.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public class CertificationResultIdBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String caseId;
    }
}
