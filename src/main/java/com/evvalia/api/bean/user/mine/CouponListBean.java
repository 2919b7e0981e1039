/*
 * Gives the coupon RecordsBean three wrappers. The outer class nests a records list under data,
 * CouponDataBean holds a single record, and CouponListArrayBean holds a bare list.
 */
package com.evvalia.api.bean.user.mine;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class CouponListBean extends BaseBean {
    public CouponListBean.DataBean data;

    public static class CouponDataBean extends BaseBean {
        public CouponListBean.DataBean.RecordsBean data;
    }

    public static class CouponListArrayBean extends BaseBean {
        public List<CouponListBean.DataBean.RecordsBean> data;
    }

    public static class DataBean {
        public List<CouponListBean.DataBean.RecordsBean> records;

        /**
         * couponDiscountAmount is a String. status is an int code with statusDes as its text.
         */
        public static class RecordsBean {
            public String couponDiscountAmount;
            public String couponId;
            public String expireTimeDes;
            public List<String> goodsIds;
            public String name;
            public boolean showRule;
            public int status;
            public String statusDes;
            public String usageModeDes;
            public String usageRangeDes;
        }
    }
}
