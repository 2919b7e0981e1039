package com.evvalia.user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evvalia.api.login.WXLogin;

/**
 * WeChat calls this page back with the login (auth) result; WXLogin hands it to the waiting
 * listener, and the page closes.
 */
public class WXEntryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXLogin.handleIntent(this, getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXLogin.handleIntent(this, intent);
        finish();
    }
}
