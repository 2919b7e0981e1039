/*
 * Holds one data object with three parts: a BaseInfoBean of counts, a WalletBean of amounts and
 * card text, and a publishInfo list.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class AccountBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public BaseInfoBean baseInfo;
        public List<AccountBean.PublishInfoBean> publishInfo;
        public WalletBean wallet;

        public static class BaseInfoBean {
            public int couponNum;
            public int doctorNum;
            public int faceNum;
            public boolean isNewCoupon;
            public int patientNum;
        }

        public static class WalletBean {
            public double balanceAmount;
            public String cardNum;
            public String tip;
            public double withdrawAmount;
        }
    }

    /**
     * Declared under AccountBean rather than DataBean, so it is named AccountBean.PublishInfoBean.
     * redirectType is an int code here.
     */
    public static class PublishInfoBean {
        public String icon;
        public int redirectType;
        public String relationId;
        public String subTitle;
        public String title;
    }
}
