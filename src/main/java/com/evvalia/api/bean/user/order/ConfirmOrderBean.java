/*
 * Holds one DataEntity combining an AddressBean, GoodsBean products, a couponId and several double
 * amounts. No total is computed here.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class ConfirmOrderBean extends BaseBean {
    public ConfirmOrderBean.DataEntity data;

    public static class DataEntity {
        public AddressBean addressInfo;
        public double couponAmount;
        public String couponId;
        public double payAmount;
        public double postage;
        public List<GoodsBean> products;
        public double realPayAmount;
    }
}
