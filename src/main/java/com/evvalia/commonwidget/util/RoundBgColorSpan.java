/*
 * Draws text as a rounded tag the same way RadiusBgSpan does, but takes colour ints directly and a
 * corner radius in dp. It reads the system display metrics, so no context is needed, and the text
 * keeps the surrounding paint's typeface.
 */
package com.evvalia.commonwidget.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 圆角底色标签（颜色直接给值）：圆角与字号按 dp/sp。
 */
public class RoundBgColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int textColor;
    private final float radius;
    private final float textSize;
    private final float padding;
    private int width;

    public RoundBgColorSpan(int bgColor, int textColor, int radiusDp, int textSizeSp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.bgColor = bgColor;
        this.textColor = textColor;
        // Radius and padding convert by density and text size by scaledDensity, so the text
        // follows the user's font scale while the corners do not.
        this.radius = radiusDp * density;
        this.textSize = textSizeSp * Resources.getSystem().getDisplayMetrics().scaledDensity;
        this.padding = 4 * density;
    }

    private Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        return p;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        width = (int) (tagPaint(paint).measureText(text, start, end) + padding * 2);
        // Stores width for the following draw and returns it plus one padding as a trailing gap;
        // fm is left unchanged.
        return width + (int) padding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics fm = p.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float centerY = y + (paint.getFontMetrics().descent + paint.getFontMetrics().ascent) / 2;
        p.setColor(bgColor);
        // The rectangle is 2 px taller than the tag text on each side and is centred on the middle
        // of the surrounding text.
        canvas.drawRoundRect(new RectF(x, centerY - textHeight / 2 - 2, x + width, centerY + textHeight / 2 + 2), radius, radius, p);
        p.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, centerY - (fm.descent + fm.ascent) / 2, p);
    }
}
