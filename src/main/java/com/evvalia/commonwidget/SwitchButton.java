/*
 * A SwitchCompat with only the two standard constructors and no behavior of its own, so it acts
 * exactly like SwitchCompat.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 开关按钮
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
