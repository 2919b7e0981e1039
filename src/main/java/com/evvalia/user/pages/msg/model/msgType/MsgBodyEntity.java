/*
 * Serializable base for every message body; its package-private constructor confines subclasses to
 * this package.
 */
package com.evvalia.user.pages.msg.model.msgType;

import java.io.Serializable;

public class MsgBodyEntity implements Serializable {
    MsgBodyEntity() {
    }
}
