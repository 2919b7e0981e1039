/*
 * FrameLayout that clips itself and its children to rounded corners through RoundedHelper. The
 * radius comes from the rv_radius attribute at construction and can be changed later with
 * setRoundSize.
 */
package com.evvalia.commonwidget.roundview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角 FrameLayout
 */
public class RoundedFrameLayout extends FrameLayout {

    public RoundedFrameLayout(Context context) {
        this(context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundedHelper.apply(this, attrs);
    }

    /** 圆角半径（px） */
    public void setRoundSize(int radius) {
        // Installs a new outline provider with this radius; the int is widened to float.
        RoundedHelper.setRadius(this, radius);
    }
}
