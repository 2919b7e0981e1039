/*
 * ApiService.createPayOrder and ApiService.requestPay both return this type. The result string and
 * the WeChat fields sit side by side in one DataBean.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;

public class PayBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public String result;

        /** 微信支付参数，由 WXPay.pay(data, callback) 读取；result 为支付宝订单串。 */
        public String appId;
        public String partnerId;
        public String prepayId;
        public String packageValue;
        public String nonceStr;
        public String timeStamp;
        public String sign;
    }
}
