/*
 * Keeps one OkHttp WebSocket to a fixed URL and holds its state (CONNECTED, CONNECTING or
 * DISCONNECTED) under the instance lock, publishing each change to MessageEvent.imConnectState.
 * The OkHttp callbacks update that state first and then re-post the event to the registered
 * WsStatusListener on the main thread. When the current socket closes or fails, connect is
 * scheduled again after a growing delay, unless reconnecting is off or stopConnect was called.
 * startConnect clears that stop flag.
 */
package com.evvalia.api.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * OkHttp WebSocket 长连接：断开或失败后按 needReconnect 逐次延长间隔重连，连接状态发布到 MessageEvent.imConnectState。
 */
public class WsManager {

    public static final int CONNECTED = 1;
    public static final int CONNECTING = 0;
    public static final int DISCONNECTED = -1;
    private static final long RECONNECT_BASE = 2000;
    private static final long RECONNECT_MAX = 60_000;

    private final String wsUrl;
    private final boolean needReconnect;
    private final OkHttpClient client;
    /**
     * Main-looper handler that runs the delayed reconnect and delivers every listener callback on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private WsStatusListener listener;
    private int status = DISCONNECTED;
    /**
     * Set by stopConnect and cleared by startConnect; while it is set, connect and tryReconnect do
     * nothing.
     */
    private boolean manualClose;
    /**
     * Counts reconnect attempts since the last successful open; it drives the backoff and is reset
     * in onOpen.
     */
    private int reconnectCount;

    /**
     * Kept as one instance so that stopConnect can remove a pending reconnect with
     * removeCallbacks.
     */
    private final Runnable reconnect = this::connect;

    private WsManager(Builder builder) {
        wsUrl = builder.wsUrl;
        needReconnect = builder.needReconnect;
        client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isWsConnected() {
        return status == CONNECTED;
    }

    public boolean isConnected() {
        return isWsConnected();
    }

    public synchronized void startConnect() {
        manualClose = false;
        connect();
    }

    public synchronized void stopConnect() {
        manualClose = true;
        handler.removeCallbacks(reconnect);
        if (webSocket != null) {
            webSocket.close(1000, "normal close");
            // Cleared before OkHttp reports the close, so the later onClosed or onFailure fails
            // the identity check and neither reconnects nor reaches the listener.
            webSocket = null;
        }
        setStatus(DISCONNECTED);
    }

    private synchronized void connect() {
        // Skipping while connected or connecting avoids opening a second socket when a scheduled
        // reconnect and startConnect overlap.
        if (manualClose || status == CONNECTED || status == CONNECTING) return;
        setStatus(CONNECTING);
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), socketListener);
    }

    private synchronized void setStatus(int status) {
        this.status = status;
        // Uses postValue, so observers receive the state on the main thread even when this runs on
        // an OkHttp thread.
        MessageEvent.imConnectState.postValue(status);
    }

    private synchronized void tryReconnect() {
        if (!needReconnect || manualClose) return;
        // The delay doubles per attempt from 2 s and is capped at 60 s. Counts 0 to 4 give 2000,
        // 4000, 8000, 16000 and 32000 ms; count 5 gives 64000, clipped to 60000. The shift is
        // clamped at 5, so later attempts stay at 60000.
        long delay = Math.min(RECONNECT_MAX, RECONNECT_BASE * (1L << Math.min(reconnectCount, 5)));
        reconnectCount++;
        handler.post(() -> {
            if (listener != null) listener.onReconnect();
        });
        handler.postDelayed(reconnect, delay);
    }

    private final WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (WsManager.this) {
                // Ignores events from a socket that is no longer the current one, for example one
                // dropped by stopConnect.
                if (ws != webSocket) return;
                reconnectCount = 0;
                setStatus(CONNECTED);
            }
            handler.post(() -> {
                if (listener != null) listener.onOpen(response);
            });
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            handler.post(() -> {
                if (listener != null) listener.onMessage(text);
            });
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            handler.post(() -> {
                if (listener != null) listener.onMessage(bytes);
            });
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answers the server's close frame so the close handshake completes and onClosed
            // follows.
            ws.close(code, reason);
            handler.post(() -> {
                if (listener != null) listener.onClosing(code, reason);
            });
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            synchronized (WsManager.this) {
                if (ws != webSocket) return;
                webSocket = null;
                setStatus(DISCONNECTED);
                tryReconnect();
            }
            handler.post(() -> {
                if (listener != null) listener.onClosed(code, reason);
            });
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            synchronized (WsManager.this) {
                if (ws != webSocket) return;
                webSocket = null;
                setStatus(DISCONNECTED);
                tryReconnect();
            }
            handler.post(() -> {
                if (listener != null) listener.onFailure(t, response);
            });
        }
    };

    public static class Builder {
        private String wsUrl;
        private boolean needReconnect = true;
        private OkHttpClient client;

        public Builder(Context context) {
        }

        public Builder wsUrl(String wsUrl) {
            this.wsUrl = wsUrl;
            return this;
        }

        public Builder needReconnect(boolean needReconnect) {
            this.needReconnect = needReconnect;
            return this;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
