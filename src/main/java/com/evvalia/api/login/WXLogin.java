/*
 * All state is static: init sets appId, getApi lazily builds and caches one IWXAPI, and listener
 * holds the callback of the pending login. login stores the listener and sends a SendAuth request.
 * WeChat then hands its answer to WXEntryActivity, which passes it to handleIntent. There onResp
 * takes the listener and clears it before dispatching.
 */
package com.evvalia.api.login;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权登录。login 发起授权；微信回到应用的 WXEntryActivity 后调用 handleIntent，结果回给 OnWXListener。
 */
public class WXLogin {

    private static String appId;
    private static IWXAPI api;
    private static OnWXListener listener;

    /**
     * Must run before the first login or handleIntent call, because getApi caches the IWXAPI built
     * with the appId set at that moment. A later init does not rebuild it.
     */
    public static void init(String wxAppId) {
        appId = wxAppId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void login(Context context, OnWXListener wxListener) {
        IWXAPI wxApi = getApi(context);
        if (!wxApi.isWXAppInstalled()) {
            // Fails early without touching the stored listener, so a listener left by an earlier
            // login remains pending.
            wxListener.onFailure("未安装微信", null);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login_" + System.currentTimeMillis();
        // Stored before sendReq so that a response arriving through handleIntent can find it. Only
        // the latest login's listener is kept.
        listener = wxListener;
        if (!wxApi.sendReq(req)) {
            // Cleared when the request cannot be sent, so no later response is routed to this
            // caller.
            listener = null;
            wxListener.onFailure("无法打开微信", null);
        }
    }

    /**
     * WXEntryActivity 把收到的 Intent 交给这里解析。
     */
    public static boolean handleIntent(Context context, Intent intent) {
        return getApi(context).handleIntent(intent, new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq req) {
            }

            @Override
            public void onResp(BaseResp resp) {
                // The listener is taken and cleared before dispatch, so a second response for the
                // same login finds null and is dropped.
                OnWXListener l = listener;
                listener = null;
                if (l == null) return;
                // Any errCode other than ERR_OK, such as a user cancel or denial, goes to
                // onFailure with the SDK's errStr.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    l.onSuccess(resp);
                } else {
                    l.onFailure(resp.errStr, resp);
                }
            }
        });
    }

    private static synchronized IWXAPI getApi(Context context) {
        if (api == null) {
            // Uses the application context, so the cached API does not hold on to an Activity. The
            // true argument asks the SDK to check the app signature.
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
            api.registerApp(appId);
        }
        return api;
    }

    public interface OnWXListener {
        void onSuccess(BaseResp resp);

        /**
         * resp is null when login fails before WeChat is reached: the not-installed case and the
         * failed-send case.
         */
        void onFailure(String msg, @Nullable BaseResp resp);
    }
}
