/*
 * Adds one DataEntity holding an orderNo string and a double payAmount.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

public class CreateGoodsOrderBean extends BaseBean {
    public CreateGoodsOrderBean.DataEntity data;

    public static class DataEntity {
        public String orderNo;
        public double payAmount;
    }
}
