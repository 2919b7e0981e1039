/*
 * Holds one data object for a single goods order: amounts, action and display flags, express
 * details, product lines and a receive address.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class GoodsOrderDetailBean extends BaseBean {
    public GoodsOrderDetailBean.DataBean data;

    public static class DataBean {
        /**
         * The btnCan and isShow flags are independent public booleans. Nothing here derives them
         * from statusDesc or from one another.
         */
        public boolean btnCanCancel;
        public boolean btnCanComplete;
        public boolean btnCanRefund;
        public String createTime;
        public String description;
        /**
         * All money fields are doubles. The class does not compute realPayAmount from
         * goodsTotalAmount, postage, discountAmount or useBalanceAmount.
         */
        public double discountAmount;
        public String expressCompany;
        public String expressNo;
        public double goodsTotalAmount;
        public boolean isRemindShipping;
        public boolean isShowCustomerService;
        public boolean isShowLogistics;
        public boolean isShowPay;
        public String orderNo;
        public double payAmount;
        public String payChannelDesc;
        public String payTime;
        public double postage;
        public List<GoodsOrderDetailBean.DataBean.ProductsBean> products;
        public double realPayAmount;
        public GoodsOrderDetailBean.DataBean.ReceiveAddressBean receiveAddress;
        public String remark;
        public String statusDesc;
        public double useBalanceAmount;

        /**
         * Has the same four fields as GoodsOrderListBean's ProductsBean but is a distinct type, so
         * a change to one does not carry over to the other.
         */
        public static class ProductsBean {
            public String goodsImg;
            public String goodsName;
            public double goodsPrice;
            public int quantity;
        }

        public static class ReceiveAddressBean {
            public String detail;
            public String name;
            public String phone;
            public String region;
        }
    }
}
