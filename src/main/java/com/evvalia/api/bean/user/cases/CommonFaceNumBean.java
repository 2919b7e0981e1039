/*
 * Response whose data carries a single int field, faceNum.
 */
package com.evvalia.api.bean.user.cases;

import com.evvalia.api.bean.BaseBean;

public class CommonFaceNumBean extends BaseBean {
    public CommonFaceNumBean.DataEntity data;

    public static class DataEntity {
        public int faceNum;
    }
}
