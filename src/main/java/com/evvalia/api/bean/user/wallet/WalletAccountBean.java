/*
 * Wallet summary returned by getWalletAccount; amount and balance are strings, and isBindCard is a
 * plain boolean.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;

public class WalletAccountBean extends BaseBean {
    public WalletAccountBean.DataBean data;

    public static class DataBean {
        public String amount;
        public String balance;
        public boolean isBindCard;
        public String title;
    }
}
