/*
 * Callbacks PushUtils invokes. onMessage receives a Message plus the application context, and both
 * notification callbacks receive a parsed PushBean.
 */
package com.evvalia.push.interfaces;

import android.content.Context;

import com.evvalia.push.bean.Message;
import com.evvalia.push.bean.PushBean;

public interface OnPushListener {
    void onMessage(Context context, Message message);

    void onNotificationOpened(PushBean pushBean);

    void onNotificationArrived(PushBean pushBean);
}
