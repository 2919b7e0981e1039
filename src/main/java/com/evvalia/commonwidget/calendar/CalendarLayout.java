/*
 * Vertical LinearLayout; its only change from the base class is fixing VERTICAL orientation at
 * construction.
 */
package com.evvalia.commonwidget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 日历与其下方内容的竖向容器。
 */
public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
