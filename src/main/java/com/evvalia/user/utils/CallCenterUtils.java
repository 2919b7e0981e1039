package com.evvalia.user.utils;

import android.content.Context;
import android.text.TextUtils;

import com.evvalia.user.utils.im.sendMsg.TextMsgSender;

/**
 * Customer service is an IM session with the service account (ids start with "KF").
 */
public class CallCenterUtils {

    public static final String CUSTOMER_SERVICE_IM_ID = "KF0001";

    private CallCenterUtils() {
    }

    public static boolean isCustomerServiceId(String imId) {
        return !TextUtils.isEmpty(imId) && imId.startsWith("KF");
    }

    public static void startCustomerService(Context context) {
        Navigation.getInstance().getRouter().openChat(context, CUSTOMER_SERVICE_IM_ID);
    }

    public static void contactCustomerService(Context context) {
        startCustomerService(context);
    }

    /**
     * Opens the service chat and sends the order number first.
     *
     * @param orderType "1" surgery order, "2" goods order
     * @param scene     "1" consult, "2" refund
     */
    public static void startServiceForOrder(Context context, String orderNo, String orderType, String scene) {
        String prefix = "2".equals(scene) ? "申请退款" : "咨询订单";
        String kind = "2".equals(orderType) ? "商品订单" : "预约订单";
        new TextMsgSender(prefix + "（" + kind + "）：" + orderNo, UserInfoUtils.getUserId(), CUSTOMER_SERVICE_IM_ID).send();
        startCustomerService(context);
    }

    public static void openCallCenter(Context context, String orderNo, String orderType, String scene) {
        startServiceForOrder(context, orderNo, orderType, scene);
    }
}
