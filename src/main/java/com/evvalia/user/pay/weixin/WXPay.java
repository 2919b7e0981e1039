/*
 * Wraps the WeChat pay SDK as one shared instance per process. init must run before getInstance
 * returns anything, and later init calls are ignored even with another app id. pay checks that
 * WeChat is installed and that all seven request fields are present, sends the PayReq and keeps
 * the callback. The outcome comes later, when WXPayEntryActivity passes the response code to
 * onResp. onResp calls the callback once and then drops it.
 */
package com.evvalia.user.pay.weixin;

import android.content.Context;
import android.text.TextUtils;

import com.evvalia.api.bean.user.order.PayBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：init 注册 app id，pay 调起微信，结果由 WXPayEntryActivity 经 onResp 送回。
 */
public class WXPay {

    /** 未安装微信或版本过低 */
    public static final int NO_OR_LOW_WX = 1;
    /** 支付参数错误 */
    public static final int ERROR_PAY_PARAM = 2;
    /** 支付失败 */
    public static final int ERROR_PAY = 3;

    /**
     * Null until init runs. getInstance returns it as is, so callers such as WXPayEntryActivity
     * check for null.
     */
    private static WXPay mWXPay;
    private final IWXAPI mWXApi;
    private WXPayResultCallBack mCallback;

    private WXPay(Context context, String wxAppId) {
        mWXApi = WXAPIFactory.createWXAPI(context, wxAppId);
        mWXApi.registerApp(wxAppId);
    }

    public static void init(Context context, String wxAppId) {
        if (mWXPay == null) {
            mWXPay = new WXPay(context, wxAppId);
        }
    }

    public static WXPay getInstance() {
        return mWXPay;
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    public void pay(PayBean.DataBean data, WXPayResultCallBack callback) {
        // Each pay call replaces the callback of any earlier payment still waiting for onResp.
        mCallback = callback;
        if (!mWXApi.isWXAppInstalled()) {
            callback.onError(NO_OR_LOW_WX);
            return;
        }
        // A null data block or any empty field ends here with ERROR_PAY_PARAM, before anything is
        // sent.
        if (data == null || TextUtils.isEmpty(data.appId) || TextUtils.isEmpty(data.partnerId)
                || TextUtils.isEmpty(data.prepayId) || TextUtils.isEmpty(data.packageValue)
                || TextUtils.isEmpty(data.nonceStr) || TextUtils.isEmpty(data.timeStamp)
                || TextUtils.isEmpty(data.sign)) {
            callback.onError(ERROR_PAY_PARAM);
            return;
        }
        PayReq req = new PayReq();
        req.appId = data.appId;
        req.partnerId = data.partnerId;
        req.prepayId = data.prepayId;
        req.packageValue = data.packageValue;
        req.nonceStr = data.nonceStr;
        req.timeStamp = data.timeStamp;
        req.sign = data.sign;
        // A false from sendReq is reported at once as ERROR_PAY. Otherwise the result comes only
        // through onResp.
        if (!mWXApi.sendReq(req)) {
            callback.onError(ERROR_PAY);
        }
    }

    /**
     * 微信返回的 errCode：0 成功，-2 用户取消，其余失败。
     */
    public void onResp(int errorCode) {
        if (mCallback == null) {
            return;
        }
        if (errorCode == BaseResp.ErrCode.ERR_OK) {
            mCallback.onSuccess();
        } else if (errorCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            mCallback.onCancel();
        } else {
            mCallback.onError(ERROR_PAY);
        }
        // Clearing the callback delivers each result at most once. A repeated response stops at
        // the null check above.
        mCallback = null;
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        void onError(int errCode);

        void onCancel();
    }
}
