/*
 * Holds one SurgeryInfoBean under data: a flat set of doctor, hospital, booking, amount, picture
 * and voice fields for a single entry.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.ImageBean;
import java.io.Serializable;
import java.util.List;

public class UnlockDocBean extends BaseBean {
    public UnlockDocBean.SurgeryInfoBean data;

    /**
     * Declares Serializable. amount is kept as a String, so any arithmetic on it needs parsing
     * first.
     */
    public static class SurgeryInfoBean implements Serializable {
        public String address;
        public String amount;
        public String bookDate;
        public String docId;
        public String docName;
        public String grade;
        public String headImage;
        public String hospital;
        public String orderNo;
        public List<ImageBean> pics;
        public String projectName;
        public int status;
        public int voiceTime;
        public String voiceUrl;
    }
}
