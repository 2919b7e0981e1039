// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), which no registry here serves.
// No payment is ever made here: every call answers "4000" (order not paid) unless a test has
// queued a different answer for the next call with answerNext(...).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /**
     * Test-only: the resultStatus ("9000" paid, "8000" pending, "4000" failed, "6002" network
     * error ...) that the next payV2 call answers; later calls answer unpaid again.
     */
    public static synchronized void answerNext(String resultStatus) {
        nextStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "4000";
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "4000".equals(status) ? "订单支付失败" : "");
        return result;
    }
}
