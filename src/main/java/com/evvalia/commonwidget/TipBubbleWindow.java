/*
 * Shows a short text in a popup bubble placed relative to an anchor view. The constructor builds a
 * dark, rounded TextView as the whole content and makes the window focusable and closable by
 * outside touches. show measures that content itself and picks the position from two five-entry
 * coordinate tables, so it works before the popup has ever been laid out.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 文字提示气泡：深色圆角底白字，点外部消失。
 * show(anchor, v, h, x, y) 中 v 为竖直位置（0 居中，1 在上方，2 在下方，3 顶对齐，4 底对齐），
 * h 为水平位置（0 居中，1 在左侧，2 在右侧，3 左对齐，4 右对齐），x/y 为再偏移的像素。
 */
public class TipBubbleWindow extends PopupWindow {
    protected final TextView textView;
    /**
     * Horizontal index used by the two-argument show; it indexes the same table as the horizontal
     * parameter of the five-argument show.
     */
    private final int position;

    public TipBubbleWindow(Context context, String text, int position) {
        this(context, text, ViewGroup.LayoutParams.WRAP_CONTENT, position);
    }

    TipBubbleWindow(Context context, String text, int width, int position) {
        super(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.position = position;
        float density = context.getResources().getDisplayMetrics().density;
        textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        int pad = (int) (8 * density);
        textView.setPadding(pad, pad, pad, pad);
        // Only for WRAP_CONTENT (negative) widths: caps the text at 240dp so long tips wrap, e.g.
        // 720px on a density-3 screen; a fixed width sets the size itself.
        if (width < 0) textView.setMaxWidth((int) (240 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xcc000000);
        bg.setCornerRadius(6 * density);
        textView.setBackground(bg);
        setContentView(textView);
        // Transparent window background, so only the text's rounded background is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** 显示在锚点上方，水平位置取构造时给的 position，再偏移 xOffset 的一半 */
    public void show(View anchor, int xOffset) {
        // xOffset is halved before use, so show(anchor, 40) shifts the bubble 20px.
        show(anchor, 1, position, xOffset / 2, 0);
    }

    public void show(View anchor, int vertical, int horizontal, int x, int y) {
        View content = getContentView();
        // Measured by hand because the popup may not be laid out yet; a positive fixed width is
        // measured EXACTLY, while WRAP_CONTENT (negative) is measured unconstrained.
        content.measure(getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY) : View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int ax = loc[0], ay = loc[1], aw = anchor.getWidth(), ah = anchor.getHeight();
        // Indexed by vertical: 0 centred on the anchor, 1 bubble bottom at anchor top, 2 below, 3
        // tops aligned, 4 bottoms aligned; e.g. ay=500, ah=100, h=60 gives {520, 440, 600, 500,
        // 540}. Indexes outside 0..4 throw ArrayIndexOutOfBoundsException.
        int[] ys = {ay + (ah - h) / 2, ay - h, ay + ah, ay, ay + ah - h};
        int[] xs = {ax + (aw - w) / 2, ax - w, ax + aw, ax, ax + aw - w};
        // The coordinates come from getLocationInWindow and go in with NO_GRAVITY, so they are
        // offsets within the anchor's window.
        showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, xs[horizontal] + x, ys[vertical] + y);
    }
}
