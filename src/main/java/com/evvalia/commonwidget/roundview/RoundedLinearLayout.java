/*
 * LinearLayout rounded the same way through RoundedHelper.apply. It has no setter, so the radius
 * comes only from rv_radius or the 8dp default.
 */
package com.evvalia.commonwidget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 圆角 LinearLayout
 */
public class RoundedLinearLayout extends LinearLayout {

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundedHelper.apply(this, attrs);
    }
}
