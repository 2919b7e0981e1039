/*
 * Card list returned by getBankCardList and getBankCards; each DataBean carries display data for
 * one card.
 */
package com.evvalia.api.bean.user.wallet;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class BankCardBean extends BaseBean {
    public List<BankCardBean.DataBean> data;

    public static class DataBean {
        public int bandType;
        public String bankLogo;
        public String bankName;
        public String bankNumber;
        public String cardId;
        public String cardTypeDesc;
        /**
         * The gradient end and start colors arrive as strings and must be parsed before they can
         * be drawn.
         */
        public String gradualColorEnd;
        public String gradualColorStart;
        public String leftVeinImg;
        public String rightVeinImg;
    }
}
