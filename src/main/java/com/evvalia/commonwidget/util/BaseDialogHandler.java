/*
 * Links handlers into a singly linked chain through setNext. Each handle call either shows its own
 * dialog or calls handleNext, and the chain stops quietly at a handler that has no next.
 */
package com.evvalia.commonwidget.util;

import android.app.Activity;

/**
 * 弹窗责任链的一环：handle 决定是否弹出自己的弹窗，不弹时调 handleNext 交给下一环。
 */
public abstract class BaseDialogHandler {
    private BaseDialogHandler next;

    public void setNext(BaseDialogHandler next) {
        this.next = next;
    }

    public BaseDialogHandler getNext() {
        return next;
    }

    public abstract void handle(Activity activity);

    protected void handleNext(Activity activity) {
        if (next != null) next.handle(activity);
    }
}
