/*
 * Returned by ApiService.getTradeRecords; the flowId of each row is the key that getTradeDetail
 * takes.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

import java.util.List;

/**
 * 钱包明细分页：data.records 为各笔交易。
 */
public class TradeListBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public List<TradeBean.DataBean> records;
    }
}
