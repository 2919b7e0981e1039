package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 多选组容器：子控件里的 CheckBox 各自独立勾选。
 */
public class MyCheckBoxGroup extends LinearLayout {

    public MyCheckBoxGroup(Context context) {
        this(context, null);
    }

    public MyCheckBoxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
