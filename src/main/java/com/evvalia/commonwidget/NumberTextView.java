/*
 * A text view for numbers that makes its current typeface bold and turns on the OpenType tnum
 * feature, which gives all digits equal width so changing values keep their columns.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 显示金额、数字的文本：等宽数字字形，数字对齐不跳动。
 */
public class NumberTextView extends AppCompatTextView {

    public NumberTextView(Context context) {
        this(context, null);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create(getTypeface(), Typeface.BOLD));
        setFontFeatureSettings("tnum");
    }
}
