package com.evvalia.user.utils;

import android.content.Context;

/**
 * Share set-up at application start. Shares go out through commonwidget.share (WeChat SDK), which
 * reads the app id from WXLogin; here only the application context is kept for them.
 */
public class JShareUtils {

    private static Context appContext;

    private JShareUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
