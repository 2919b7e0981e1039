/*
 * Wraps data holding a records list of person entries on top of BaseBean.
 */
package com.evvalia.api.bean.user.home;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class AttentionListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<AttentionListBean.RecordsBean> records;
    }

    /**
     * Sits beside DataBean rather than inside it, so it is named AttentionListBean.RecordsBean.
     * Its three flags are independent booleans.
     */
    public static class RecordsBean {
        public String address;
        public String fansId;
        public String headImage;
        public boolean isAttention;
        public boolean isMutualAttention;
        public boolean isSelf;
        public String nickName;
        public String sex;
    }
}
