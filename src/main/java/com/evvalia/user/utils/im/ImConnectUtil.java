/*
 * Owns the app's single IM websocket through the static socketManager. connect runs only when a
 * user is stored. It builds the URL from ConstantUtils.SOCKET_URL plus a path from the user's type
 * and id, then stops any previous manager. It creates a new one that pings and reconnects, routes
 * incoming text frames to ReceiveMsgUtil.dispatchMsg, and starts it. disconnect stops the current
 * manager only while it reports a live connection.
 */
package com.evvalia.user.utils.im;

import android.content.Context;

import com.evvalia.api.BaseApplication;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.utils.ConstantUtils;
import com.evvalia.api.websocket.WsManager;
import com.evvalia.api.websocket.WsStatusListener;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.receiveMsg.ReceiveMsgUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;

import okio.ByteString;

/**
 * im socket action util
 */

public class ImConnectUtil {
    private static final ImConnectUtil INSTANCE = new ImConnectUtil();
    /**
     * Replaced on every connect, so it always refers to the newest manager, or null before the
     * first connect.
     */
    public static WsManager socketManager;
    private static final String SOCKET_TAG = "socket";

    private ImConnectUtil() {
    }

    /**
     * 初始化
     */
    public static WsManager createManager(Context context, String url) {
        // A 5-second ping keeps the socket active and exposes dead connections. OkHttp also
        // retries failed connection attempts.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        .pingInterval(5L, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();
        // needReconnect(true) lets the manager reconnect on its own after a drop, separate from
        // the OkHttp retry.
        return new WsManager.Builder(context)
                .wsUrl(url)
                .needReconnect(true)
                .client(okHttpClient)
                .build();
    }

    public static ImConnectUtil getInstance() {
        return INSTANCE;
    }

    /**
     * 关闭websocket连接
     */
    public static void disconnect() {
        // Does nothing when no manager exists yet or the manager reports no live connection.
        if (socketManager != null && socketManager.isWsConnected()) {
            socketManager.stopConnect();
        }
    }

    /**
     * 建立一个websocket连接，未登录时不连接
     */
    public static void connect() {
        String url = ConstantUtils.SOCKET_URL;
        // Read before the login check, so a logged-out user gets the shared default instance. The
        // method then returns before using it.
        UserInfoBean.DataBean userInfoOrDefault = UserInfoUtils.getUserInfoOrDefault();
        if (!UserInfoUtils.isLoggedIn()){
            return;
        }
        //拼接地址
        String tail = ConstantUtils.getSocketPath(userInfoOrDefault.userType, userInfoOrDefault.userId, null);
        String newUrl = url + tail;
        //【1】初始化WebSocket
        if (socketManager != null) {
            // The old manager is stopped before it is replaced, so two sockets do not stay open at
            // once.
            socketManager.stopConnect();
        }
        socketManager = createManager(BaseApplication.getInstance(), newUrl);
        socketManager.setWsStatusListener(new WsStatusListener() {
            /**
             * 当与WebSocket连接成功时回调
             * @param response Response
             */
            @Override
            public void onOpen(Response response) {
                super.onOpen(response);
            }

            /**
             * 当WebSocket正在关闭时回调
             * @param code code
             * @param reason reason
             */
            @Override
            public void onClosing(int code, String reason) {
                super.onClosing(code, reason);
            }

            /**
             * 当收到WebSocket服务器返回的信息时回调（文本信息）
             * @param text text
             */
            @Override
            public void onMessage(String text) {
                super.onMessage(text);
                // Only text frames reach the message dispatcher. Binary frames stop at the base
                // listener.
                ReceiveMsgUtil.dispatchMsg(text);
            }

            /**
             * 当收到WebSocket服务器返回的信息时回调（字节信息）
             * @param bytes bytes
             */
            @Override
            public void onMessage(ByteString bytes) {
                super.onMessage(bytes);

            }

            @Override
            public void onReconnect() {
                super.onReconnect();
            }

            /**
             * 当WebSocket已经关闭时回调
             * @param code code
             * @param reason reason
             */
            @Override
            public void onClosed(int code, String reason) {
                super.onClosed(code, reason);
            }

            /**
             * 当WebSocket连接出现异常时回调
             * @param t Throwable
             * @param response Response
             */
            @Override
            public void onFailure(Throwable t, Response response) {
                super.onFailure(t, response);
            }
        });
        //【2】连接socket
        socketManager.startConnect();
    }
}
