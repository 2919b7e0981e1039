/*
 * Callback base for WsManager events, which are delivered through its main-looper handler. Every
 * method is empty, so subclasses override only what they need.
 */
package com.evvalia.api.websocket;

import okhttp3.Response;
import okio.ByteString;

/**
 * WsManager 的状态回调（主线程），默认不处理。
 */
public abstract class WsStatusListener {

    public void onOpen(Response response) {
    }

    public void onMessage(String text) {
    }

    public void onMessage(ByteString bytes) {
    }

    public void onReconnect() {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed(int code, String reason) {
    }

    public void onFailure(Throwable t, Response response) {
    }
}
