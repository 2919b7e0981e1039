/*
 * Receives the callback intent from WeChat and lets the SDK parse it with this activity as
 * handler. Pay responses go on to WXPay, and the activity then closes. It sets no content of its
 * own.
 */
package com.evvalia.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvalia.user.pay.weixin.WXPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat calls this page back with the pay result; it hands the code to WXPay and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // If WXPay was never initialised or the SDK does not handle the intent, the page closes
        // here rather than waiting for onResp.
        if (WXPay.getInstance() == null || !WXPay.getInstance().getWXApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses reach WXPay. Any other response type just closes the page.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WXPay.getInstance() != null) {
            WXPay.getInstance().onResp(resp.errCode);
        }
        finish();
    }
}
