/*
 * Shared base for the tab bars: a horizontally scrolling strip holding one LinearLayout of tabs,
 * with the selected tab restyled and a rounded indicator drawn under it. Subclasses build tabs
 * with newTitle and addTab, set currentTab, and then call updateTabStyles. Clicks come back
 * through onTabClick, whose meaning each subclass decides. Style setters store the value and then
 * restyle or redraw, so they work before or after tabs exist. currentTab is an index into the
 * container's children, and each lookup by it tolerates an index out of range.
 */
package com.evvalia.commonwidget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 标签栏公共部分：一排文字标签、选中项下方的圆角指示条、选中/未选中的字色字号与加粗。
 * 尺寸类参数（指示条宽高圆角、内边距）按 dp，字号按 sp。
 */
abstract class BaseTabLayout extends HorizontalScrollView {
    /**
     * Holds the tab views in order; a tab's child index is its position.
     */
    protected final LinearLayout container;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indicatorRect = new RectF();
    protected int currentTab;
    /**
     * Stored in dp and converted at each use. An indicatorWidth of 0 or less makes the indicator
     * as wide as the tab.
     */
    private float indicatorWidth = 20, indicatorHeight = 3, indicatorCornerRadius = 2, tabPadding = 12;
    private int indicatorColor = 0xff2cd6b1;
    protected int textSelectColor = 0xff333333, textUnselectColor = 0xff666666;
    protected float textSelectSize = 14, textUnselectSize = 14;
    /**
     * Uses the values described at setTextBold; any other value behaves like 0.
     */
    private int textBold;

    BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the container stretch to the full width when the tabs are narrower than the view,
        // which equal-width tabs need.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; without this call the indicator would not be drawn.
        setWillNotDraw(false);
        container = new LinearLayout(context);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** 标签被点中：切换页面或通知监听 */
    protected abstract void onTabClick(int position);

    /** 标签是否平分宽度 */
    protected boolean isTabSpaceEqual() {
        return false;
    }

    protected float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    protected void addTab(int position, View tab) {
        // The position is captured when the tab is added, so tabs must be re-added, not reordered,
        // if positions change.
        tab.setOnClickListener(v -> onTabClick(position));
        LinearLayout.LayoutParams lp = isTabSpaceEqual()
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int pad = (int) dp(tabPadding);
        tab.setPadding(pad, 0, pad, 0);
        container.addView(tab, lp);
    }

    protected TextView newTitle(CharSequence title) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine();
        tv.setText(title);
        return tv;
    }

    /** 取标签里的文字控件 */
    protected TextView titleOf(View tab) {
        // A tab is either a bare TextView or a group whose title view carries the tag "title". A
        // group without that tag yields null, which updateTabStyles skips.
        return tab instanceof TextView ? (TextView) tab : (TextView) tab.findViewWithTag("title");
    }

    protected void updateTabStyles() {
        for (int i = 0; i < container.getChildCount(); i++) {
            TextView tv = titleOf(container.getChildAt(i));
            if (tv == null) continue;
            boolean selected = i == currentTab;
            tv.setTextColor(selected ? textSelectColor : textUnselectColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? textSelectSize : textUnselectSize);
            // Bold when textBold is 2, or when it is 1 and this tab is selected.
            tv.setTypeface(textBold == 2 || (textBold == 1 && selected) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        // Redraws so the indicator follows currentTab.
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
        View tab = container.getChildAt(currentTab);
        // Scrolls so the tab is centred. For example, with a view 1080 px wide and a 200 px tab at
        // left 900, it scrolls to 900 − 440 = 460. HorizontalScrollView clamps negative or
        // oversized targets.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = container.getChildAt(currentTab);
        // No tab at currentTab, as with an empty bar or an index out of range, means no indicator
        // is drawn.
        if (tab == null || isInEditMode()) return;
        float w = dp(indicatorWidth) > 0 ? dp(indicatorWidth) : tab.getWidth();
        float left = tab.getLeft() + (tab.getWidth() - w) / 2f;
        float h = dp(indicatorHeight);
        // The indicator sits on the bottom edge of this view, centred under the tab. For example,
        // a tab at left 100 and 200 px wide with a 60 px indicator gives left 100 + (200 − 60) / 2
        // = 170.
        indicatorRect.set(left, getHeight() - h, left + w, getHeight());
        indicatorPaint.setColor(indicatorColor);
        float r = dp(indicatorCornerRadius);
        canvas.drawRoundRect(indicatorRect, r, r, indicatorPaint);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidth) {
        this.indicatorWidth = indicatorWidth;
        invalidate();
    }

    public void setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadius) {
        this.indicatorCornerRadius = indicatorCornerRadius;
        invalidate();
    }

    public void setTabPadding(float tabPadding) {
        this.tabPadding = tabPadding;
        int pad = (int) dp(tabPadding);
        // Applies to existing tabs immediately; tabs added later get the new padding in addTab.
        for (int i = 0; i < container.getChildCount(); i++) container.getChildAt(i).setPadding(pad, 0, pad, 0);
    }

    public void setTextSelectColor(int textSelectColor) {
        this.textSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setTextUnselectColor(int textUnselectColor) {
        this.textUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    /** 0 不加粗，1 选中加粗，2 全部加粗 */
    public void setTextBold(int textBold) {
        this.textBold = textBold;
        updateTabStyles();
    }
}
