package com.evvalia.api.websocket;

import androidx.lifecycle.MutableLiveData;

/**
 * 全局消息状态。
 */
public class MessageEvent {

    /**
     * 是否有未读会话。
     */
    public static final MutableLiveData<Boolean> unreadState = new MutableLiveData<>();

    /**
     * IM 连接状态，由 WsManager 发布：CONNECTED / CONNECTING / DISCONNECTED(-1)。
     */
    public static final MutableLiveData<Integer> imConnectState = new MutableLiveData<>();
}
