/*
 * Holds a parsed order-list response, with one RecordsBean per entry of data.records;
 * ApiService.getOrderList returns this type.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class OrderListBean extends BaseBean {
    public OrderListBean.DataBean data;

    public static class DataBean {
        public List<OrderListBean.DataBean.RecordsBean> records;

        public static class RecordsBean {
            public String address;
            public String bookTimeDesc;
            /**
             * The btnCan flags are primitive booleans, so they are never null, and a missing flag
             * reads the same as false.
             */
            public boolean btnCanBooking;
            public boolean btnCanConfirmModifyBooking;
            public boolean btnCanConfirmSendCustomBooking;
            public boolean btnCanPay;
            public String chargeImg;
            public int consultType;
            /**
             * The discount, order and pay amounts are strings, so callers must parse them before
             * doing any arithmetic.
             */
            public String discountAmount;
            public String orderAmount;
            public String orderNo;
            public String orderType;
            public String orderTypeDesc;
            public String payAmount;
            public String projectName;
            public String reduce;
            public String statusDesc;
        }
    }
}
