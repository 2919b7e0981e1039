/*
 * Vertical picker that adds every adapter item once to a column and moves the whole column with
 * translationY, so that currentItem sits in the middle row. A drag changes a pixel offset added to
 * that translation. On release, snap() turns the offset into a new index and keeps the column in
 * place, then animates the remaining offset to zero. The view is visibleItems rows tall, each row
 * the height of the first item.
 */
package com.evvalia.commonwidget.wheelview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evvalia.commonwidget.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：显示 visibleItems 行，中间行为选中项；拖动后停在最近一项。
 * 选中项改变时回调 OnWheelChangedListener，拖动开始/结束回调 OnWheelScrollListener。
 */
public class WheelView extends FrameLayout {
    private final LinearLayout itemsLayout;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private WheelViewAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    /**
     * Pixel shift during a drag or snap animation; a positive value moves the items down, toward
     * earlier indexes.
     */
    private float offset;
    private float lastY;
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(itemsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        linePaint.setColor(0xffe5e5e5);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        itemsLayout.removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        for (int i = 0; i < count; i++) itemsLayout.addView(adapter.getItem(i, null, itemsLayout));
        // Keeps the index within the new item count, or 0 when there are no items; no change
        // listener is called here.
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        offset = 0;
        requestLayout();
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) return;
        index = Math.max(0, Math.min(index, count - 1));
        offset = 0;
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Loops over a copy so a listener can add or remove listeners during the callback.
            for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, old, index);
        }
        updatePosition();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int itemHeight() {
        View first = itemsLayout.getChildAt(0);
        int h = first == null ? 0 : first.getMeasuredHeight();
        // Falls back to 40 dp when there is no item or it is not measured yet, so sizing and
        // snapping never use a height of 0.
        return h > 0 ? h : (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with unspecified height so the column gets its full natural
        // height; the view's own height is then set to visibleItems rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), itemHeight() * visibleItems);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updatePosition();
    }

    private void updatePosition() {
        // Puts currentItem's top at the middle row, e.g. 5 visible rows, currentItem 3 and 40 px
        // rows give (2 - 3) * 40 = -40, so item 3 starts at 80 px.
        itemsLayout.setTranslationY((visibleItems / 2 - currentItem) * itemHeight() + offset);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking the drag; returning true on DOWN is what
                // lets MOVE and UP arrive here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener l : scrollingListeners) l.onScrollingStarted(this);
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                int h = itemHeight();
                // Keeps the drag between the first and last items, e.g. 10 items, currentItem 3
                // and 40 px rows allow offsets from -240 to 120.
                float min = -(adapter.getItemsCount() - 1 - currentItem) * h, max = currentItem * h;
                offset = Math.max(min, Math.min(max, offset));
                updatePosition();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snap();
                return true;
            default:
                return true;
        }
    }

    /** 停到最近的一项 */
    private void snap() {
        int h = itemHeight();
        // Nearest item to the visible position, e.g. offset -95 with 40 px rows gives
        // round(-2.375) = -2, so the target is currentItem + 2.
        int target = currentItem - Math.round(offset / h);
        // Offset measured from the new index, -95 + 2 * 40 = -15 in that example, so changing the
        // index does not make the column jump.
        float from = offset + (target - currentItem) * h;
        offset = from;
        // setCurrentItem resets the offset to 0, so this helper restores it to leave the column
        // where the finger let go.
        setCurrentItemKeepOffset(target);
        ValueAnimator animator = ValueAnimator.ofFloat(from, 0);
        animator.setDuration(150);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            updatePosition();
        });
        animator.start();
        // A tap without movement still snaps, but only a real drag reports that scrolling
        // finished.
        if (scrolling) {
            scrolling = false;
            for (OnWheelScrollListener l : scrollingListeners) l.onScrollingFinished(this);
        }
    }

    private void setCurrentItemKeepOffset(int index) {
        float keep = offset;
        setCurrentItem(index);
        offset = keep;
        updatePosition();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Lines mark the top and bottom of the middle row, e.g. 40 px rows and 5 visible rows put
        // them at 80 and 120.
        int h = itemHeight(), top = h * (visibleItems / 2);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + h, getWidth(), top + h, linePaint);
    }
}
