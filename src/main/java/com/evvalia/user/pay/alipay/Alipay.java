/*
 * Runs an Alipay payment and reports the outcome on the main thread through AlipayResultCallBack.
 * pay starts a new thread for the blocking payV2 call and posts the result map to a main-looper
 * Handler. There onResult turns resultStatus into one of the four callbacks. The activity, order
 * string and callback are fixed in the constructor, so one instance always pays with the same
 * order string.
 */
package com.evvalia.user.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付：在后台线程调起 PayTask，按 resultStatus 在主线程回调。
 */
public class Alipay {

    /** 支付结果解析错误 */
    public static final int ERROR_RESULT = 1;
    /** 支付失败 */
    public static final int ERROR_PAY = 2;
    /** 网络连接错误 */
    public static final int ERROR_NETWORK = 3;

    private final Activity activity;
    private final String params;
    private final AlipayResultCallBack callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Alipay(Activity activity, String params, AlipayResultCallBack callback) {
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    public void pay() {
        new Thread(() -> {
            // payV2 blocks until the pay flow ends, which is why it runs off the main thread.
            Map<String, String> result = new PayTask(activity).payV2(params, true);
            // Posting to the main looper lets the callbacks touch views directly.
            handler.post(() -> onResult(result));
        }).start();
    }

    private void onResult(Map<String, String> result) {
        if (callback == null) return;
        // A null map, or a missing or empty status, is reported as ERROR_RESULT before the switch
        // is reached.
        String status = result == null ? null : result.get("resultStatus");
        if (TextUtils.isEmpty(status)) {
            callback.onResultError(ERROR_RESULT);
            return;
        }
        switch (status) {
            case "9000": // 支付成功
                callback.onSuccess();
                break;
            case "8000": // 处理中
            // This code gets the same pending treatment as 8000.
            case "6004":
                callback.onPending();
                break;
            case "6001": // 用户取消
                callback.onCancel();
                break;
            case "6002": // 网络连接出错
                callback.onResultError(ERROR_NETWORK);
                break;
            // Any other status ends as ERROR_PAY.
            default:
                callback.onResultError(ERROR_PAY);
                break;
        }
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onPending();

        void onResultError(int errCode);

        void onCancel();
    }
}
