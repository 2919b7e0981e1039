/*
 * Wraps data holding a records list of goods orders. Each order has amounts, display and action
 * flags, a statusDesc and its own product lines.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class GoodsOrderListBean extends BaseBean {
    public GoodsOrderListBean.DataBean data;

    public static class DataBean {
        public List<GoodsOrderListBean.DataBean.RecordsBean> records;

        public static class RecordsBean {
            /**
             * These per-record flags are independent booleans. isShowDetail appears here but not
             * in GoodsOrderDetailBean.
             */
            public boolean btnCanComplete;
            public double discountAmount;
            public boolean isRemindShipping;
            public boolean isShowDetail;
            public boolean isShowLogistics;
            public boolean isShowPay;
            /**
             * orderAmount, discountAmount and realPayAmount are doubles stored side by side, and
             * none is computed from the others here.
             */
            public double orderAmount;
            public String orderNo;
            public List<GoodsOrderListBean.DataBean.RecordsBean.ProductsBean> products;
            public double realPayAmount;
            public String statusDesc;

            public static class ProductsBean {
                public String goodsImg;
                public String goodsName;
                public double goodsPrice;
                public int quantity;
            }
        }
    }
}
