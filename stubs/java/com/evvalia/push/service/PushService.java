// Stand-in for the outside push service (the vendor push SDK and its server). On this machine it
// keeps the app's receiver and the bound alias in memory; whoever sends a push here (a test, the
// backend stand-in) calls send*/open*, which reach the receiver on the main thread.
package com.evvalia.push.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PushService {

    public interface Receiver {
        void onMessage(String title, String content, String extras);

        void onNotificationArrived(String title, String content, String extras);

        void onNotificationOpened(String title, String content, String extras);
    }

    private static Receiver receiver;
    private static String alias;

    private PushService() {
    }

    public static synchronized void register(Context context, Receiver r) {
        receiver = r;
    }

    public static synchronized void setAlias(String a) {
        alias = a;
    }

    public static synchronized void deleteAlias() {
        alias = null;
    }

    /** The user id the app is bound to, or null when logged out. */
    public static synchronized String getAlias() {
        return alias;
    }

    /** A pass-through message; extras is a JSON object string. */
    public static void sendMessage(String title, String content, String extras) {
        post(r -> r.onMessage(title, content, extras));
    }

    /** A notification shown to the user, e.g. extras {"linkUrl":"/orderList"}. */
    public static void sendNotification(String title, String content, String extras) {
        post(r -> r.onNotificationArrived(title, content, extras));
    }

    /** The user taps a notification. */
    public static void openNotification(String title, String content, String extras) {
        post(r -> r.onNotificationOpened(title, content, extras));
    }

    private interface Call {
        void on(Receiver r);
    }

    private static void post(Call call) {
        Receiver r;
        synchronized (PushService.class) {
            r = receiver;
        }
        if (r == null) return;
        new Handler(Looper.getMainLooper()).post(() -> call.on(r));
    }
}
