/*
 * A single trade returned by getTradeDetail, which is queried with the flowId of a
 * TradeBean.DataBean row.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

public class TradeDetailBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String createTime;
        public String flowNo;
        public String money;
        public String remark;
        public String typeDes;
    }
}
