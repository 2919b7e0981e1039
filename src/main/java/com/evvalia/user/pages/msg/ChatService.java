/*
 * An Android service that ties the IM connection to its own lifecycle. Each start command drops
 * and reopens the connection, and destroying the service closes it. It cannot be bound.
 */
package com.evvalia.user.pages.msg;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.evvalia.user.utils.im.ImConnectUtil;

/**
 * 聊天服务
 */

public class ChatService extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // The connection is closed before the framework tears the service down.
        ImConnectUtil.disconnect();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // reconnect on every start
        ImConnectUtil.disconnect();
        // Because disconnect runs first, a repeated startService replaces the connection instead
        // of calling connect on a live one.
        ImConnectUtil.connect();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }
}
