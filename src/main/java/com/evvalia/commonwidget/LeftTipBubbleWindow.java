/*
 * Passes the text and a width (WRAP_CONTENT by default) to TipBubbleWindow with 0 as the last
 * argument; all drawing and placement are inherited.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 左侧提示气泡，可给定宽度（px），位置参数见 TipBubbleWindow.show。
 */
public class LeftTipBubbleWindow extends TipBubbleWindow {

    public LeftTipBubbleWindow(Context context, String text) {
        this(context, text, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public LeftTipBubbleWindow(Context context, String text, int width) {
        super(context, text, width, 0);
    }
}
