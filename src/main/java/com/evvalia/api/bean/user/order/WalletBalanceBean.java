/*
 * Balance returned by getWalletBalance; balanceAmount is a boxed Double, so it can be null.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

public class WalletBalanceBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public Double balanceAmount;
    }
}
