/*
 * A vertical LinearLayout; orientation is forced in code, and only the XML constructor exists, so
 * it is created from layouts.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天页的内容与输入区容器（竖向），软键盘弹出时随窗口调整大小。
 */
public class SmoothInputLayout extends LinearLayout {

    public SmoothInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
