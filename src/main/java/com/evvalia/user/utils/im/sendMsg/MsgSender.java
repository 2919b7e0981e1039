/*
 * A single call, send, starts each sender's chain, uploads included.
 */
package com.evvalia.user.utils.im.sendMsg;

public interface MsgSender {
    void send();
}
