// Stand-in for the JAnalytics SDK (cn.jiguang.analytics.android.api.JAnalyticsInterface): page-view
// statistics. Nothing is recorded or sent anywhere.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public final class JAnalyticsInterface {

    public static void init(Context context) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
