/*
 * A badge TextView with a red rounded background and white centred text, set up entirely in the
 * constructor.
 */
package com.evvalia.commonwidget.tablayout.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读消息角标：红底白字圆角，文字为空时显示为小圆点。
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xfff15353);
        // GradientDrawable limits a radius this large to half the shorter side, so the ends are
        // fully rounded.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(0xffffffff);
        setGravity(Gravity.CENTER);
    }
}
