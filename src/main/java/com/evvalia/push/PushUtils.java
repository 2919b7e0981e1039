/*
 * Static entry point for push delivery. init stores the application context and one listener, then
 * registers a receiver with PushService that hands over raw title, content and extras.
 * Pass-through messages reach the listener as Message objects. Arrived and opened notifications
 * are parsed into PushBean first. bind and unbind set or clear the PushService alias to the user
 * id.
 */
package com.evvalia.push;

import android.content.Context;
import android.text.TextUtils;

import com.evvalia.push.bean.Message;
import com.evvalia.push.bean.PushBean;
import com.evvalia.push.interfaces.OnPushListener;
import com.evvalia.push.service.PushService;
import com.google.gson.Gson;

/**
 * 推送入口：init 注册接收者，bind/unbind 以用户 id 作别名，收到的推送转给 OnPushListener。
 */
public class PushUtils {

    /**
     * Set only by init. The receiver reads these static fields on every callback, so a later init
     * also swaps the listener seen by an earlier registration.
     */
    private static Context appContext;
    private static OnPushListener listener;

    private PushUtils() {
    }

    public static void init(Context context, OnPushListener onPushListener) {
        appContext = context.getApplicationContext();
        listener = onPushListener;
        PushService.register(appContext, new PushService.Receiver() {
            @Override
            public void onMessage(String title, String content, String extras) {
                // The listener is checked at each callback, so events that arrive while it is null
                // are dropped.
                if (listener != null) listener.onMessage(appContext, new Message(title, content, extras));
            }

            @Override
            public void onNotificationArrived(String title, String content, String extras) {
                if (listener != null) listener.onNotificationArrived(toPushBean(title, content, extras));
            }

            @Override
            public void onNotificationOpened(String title, String content, String extras) {
                if (listener != null) listener.onNotificationOpened(toPushBean(title, content, extras));
            }
        });
    }

    /**
     * 登录后绑定，推送按用户 id 送达。
     */
    public static void bind(String userId) {
        // A null or empty id leaves the current alias as it is.
        if (!TextUtils.isEmpty(userId)) {
            PushService.setAlias(userId);
        }
    }

    public static void unbind() {
        PushService.deleteAlias();
    }

    /**
     * extras is a JSON object such as {"linkUrl":"/orderDetail?orderNo=1"}; bad JSON gives a bean
     * without linkUrl.
     */
    private static PushBean toPushBean(String title, String content, String extras) {
        PushBean bean = null;
        if (!TextUtils.isEmpty(extras)) {
            try {
                // Gson fills matching fields such as linkUrl. Malformed JSON throws, the exception
                // is only logged, and bean stays null.
                bean = new Gson().fromJson(extras, PushBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Parsing may fail, and Gson can also return null, so a blank bean stands in. The call's
        // title and content always overwrite any parsed from extras; for example, extras
        // {"title":"x"} still end up with the given title.
        if (bean == null) bean = new PushBean();
        bean.title = title;
        bean.content = content;
        return bean;
    }
}
