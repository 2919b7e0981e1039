/*
 * Draws a piece of text as a filled rounded tag. getSize measures the text with a copy of the
 * line's paint at the tag's own size and weight, adds padding and stores the tag width, and draw
 * uses that width for the background. getSize must run before draw so that width is set. Colours
 * are read once from resources in the constructor through the application context.
 */
package com.evvalia.commonwidget.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evvalia.api.BaseApplication;

/**
 * 圆角底色标签：把一段文字画成带底色的小标签（如文章类型），颜色取资源，字号按 sp，圆角按 px。
 */
public class RadiusBgSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final float textSize;
    private final float radius;
    private final boolean bold;
    private final float padding;
    private int width;

    public RadiusBgSpan(@ColorRes int bgColor, @ColorRes int textColor, int textSizeSp, int radius, boolean bold) {
        Context context = BaseApplication.getInstance();
        this.bgColor = ContextCompat.getColor(context, bgColor);
        this.textColor = ContextCompat.getColor(context, textColor);
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        this.textSize = textSizeSp * scaled;
        this.radius = radius;
        this.bold = bold;
        // There is 4 dp of padding on each side inside the tag, and getSize adds one more padding
        // as a gap after it.
        this.padding = 4 * context.getResources().getDisplayMetrics().density;
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        p.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) (tagPaint(paint).measureText(text, start, end) + padding * 2);
        // At density 2 the padding is 8 px, so text measuring 60 px gives a width of 76 and
        // reserves 84. fm is left unchanged, so the line height follows the surrounding text.
        return width + (int) padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // Because ascent is negative, centerY is the visual middle of the surrounding text. The
        // rectangle is the tag text height plus 2 px above and below, and the baseline is shifted
        // so the smaller text sits centred in it.
        float centerY = y + (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2;
        RectF rect = new RectF(x, centerY - textHeight / 2 - 2, x + width, centerY + textHeight / 2 + 2);
        p.setColor(bgColor);
        canvas.drawRoundRect(rect, radius, radius, p);
        p.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, centerY - (fm.descent + fm.ascent) / 2, p);
    }
}
