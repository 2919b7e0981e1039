/*
 * Round, animated check box drawn entirely in code. A click toggles the state. setCheckedAnimated
 * either animates the progress property toward 0 or 1 over 300 ms through an ObjectAnimator, which
 * calls setProgress by name, or jumps straight to the end value when the view is detached or
 * animation is off. Each change of progress triggers onDraw. In the first half of progress it
 * fills a disc in one offscreen bitmap and clears a shrinking hole in it; in the second half it
 * draws the check drawable in another bitmap, and a clearing ring drawn over it shrinks. Both
 * offscreen bitmaps are created the first time the view becomes visible.
 */
package com.evvalia.user.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.evvalia.user.R;

public class SuperCheckBox extends View implements Checkable {

    /**
     * Sets where the radius dip at the start of each animation ends: one band below THRESHOLD and
     * a second band below 2 * THRESHOLD.
     */
    private static final float THRESHOLD = 0.2F;
    private int size = 22; // dp
    private int checkedColor = 0xff3f51b5;
    private int borderColor = 0xffffffff;

    private Bitmap bgBitmap;
    private Canvas bgCanvas;
    private Paint fillPaint;
    private Paint clearPaint;
    private Paint borderPaint;

    private Bitmap iconBitmap;
    private Canvas iconCanvas;
    private Drawable checkDrawable;

    private Paint ringPaint;

    private float progress;
    private boolean checked;
    private boolean attached;

    private ObjectAnimator animator;
    private OnCheckedChangeListener checkedChangeListener;

    public SuperCheckBox(Context context) {
        this(context, null);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs) {
        // Each attribute falls back to the field's current value when it is not set in XML.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CheckBox);
        // The 22 dp default is converted here, so from now on size holds pixels.
        size = a.getDimensionPixelSize(R.styleable.CheckBox_scb_size, dpToPx(size));
        checkedColor = a.getColor(R.styleable.CheckBox_scb_colorChecked, checkedColor);
        borderColor = a.getColor(R.styleable.CheckBox_scb_colorStroke, borderColor);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        clearPaint.setColor(Color.TRANSPARENT);
        // CLEAR erases every pixel it covers in bgBitmap, which is how the hole in the filled disc
        // is made.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setColor(Color.TRANSPARENT);
        ringPaint.setStyle(Paint.Style.STROKE);
        // Also uses CLEAR, so the ring erases the parts of the check drawable it covers in
        // iconBitmap; its stroke width is set in onDraw.
        ringPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(1));
        checkDrawable = context.getResources().getDrawable(R.drawable.check);
        // Goes through the overridden setVisibility, so the offscreen bitmaps exist from
        // construction onward.
        setVisibility(VISIBLE);
        a.recycle();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    public float getProgress() {
        return progress;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不可见则不进行绘制步骤
        if (getVisibility() != VISIBLE) {
            return;
        }
        // Set on every draw so the ring's stroke follows the current size value.
        ringPaint.setStrokeWidth(size);
        bgBitmap.eraseColor(Color.TRANSPARENT);

        // Integer division happens before the float conversion; for example, a width of 61 gives a
        // radius of 30.
        float radius = getMeasuredWidth() / 2;

        // 前半段绘制内部的圆
        float fillProgress = progress >= 0.5F ? 1F : progress / 0.5F;
        // 后半段内部小点向外扩散的动画
        float checkProgress = progress < 0.5F ? 0 : (progress - 0.5F) / 0.5F;

        // Checking runs progress from 0 toward 1 and unchecking runs it from 1 toward 0, so factor
        // starts at 0 in both directions and the dip plays at the start of each.
        float factor = checked ? progress : 1 - progress;
        // 当progress在0.4以内时，绘制圆向内缩放的效果。
        if (factor < THRESHOLD) {
            // At density 2, dpToPx(2) is 4: factor 0.1 takes 0.4 px off the radius, factor 0.3
            // takes 4 - 1.2 = 2.8 px off, and from 0.4 upward the full radius is used.
            float dis = factor * dpToPx(2);
            radius -= dis;
        } else if (factor < 2 * THRESHOLD) {
            float dis = dpToPx(2) - factor * dpToPx(2);
            radius -= dis;
        }

        borderPaint.setColor(borderColor);
        // Drawn straight onto the view's canvas and inset by 1 dp, which matches the border stroke
        // width.
        canvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius - dpToPx(1), borderPaint);

        fillPaint.setColor(checkedColor);
        // The full disc is drawn first and then an inner disc of radius * (1 - fillProgress) is
        // erased: at fillProgress 0 the hole covers the whole disc, and at 1 the hole has radius
        // 0, leaving a solid disc.
        bgCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius, fillPaint);
        bgCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius * (1 - fillProgress), clearPaint);
        canvas.drawBitmap(bgBitmap, 0, 0, null);

        // 绘制 check 的 drawable
        iconBitmap.eraseColor(Color.TRANSPARENT);
        int w = checkDrawable.getIntrinsicWidth();
        int h = checkDrawable.getIntrinsicHeight();
        // The drawable is centered at its intrinsic size without scaling.
        int x = (getMeasuredWidth() - w) / 2;
        int y = (getMeasuredHeight() - h) / 2;
        checkDrawable.setBounds(x, y, x + w, y + h);
        checkDrawable.draw(iconCanvas);

        iconCanvas.drawCircle(getMeasuredWidth() / 2, getMeasuredHeight() / 2, radius * (1 - checkProgress), ringPaint);
        canvas.drawBitmap(iconBitmap, 0, 0, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Math.min compares the packed specs, whose high bits hold the mode, so the lower mode
        // code wins; for example, UNSPECIFIED (0) wins over EXACTLY. Passing the same spec for
        // both dimensions keeps the view square.
        int w = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.getMode(Math.min(widthMeasureSpec, heightMeasureSpec)));
        super.onMeasure(w, w);
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
        borderPaint.setColor(color);
    }

    @Override
    public void setChecked(boolean checked) {
        // The listener is called with the requested value even when it equals the current state
        // and setCheckedAnimated returned early.
        setCheckedAnimated(checked, true);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(checked);
        }
    }

    public void setCheckedColor(int checkedColor) {
        this.checkedColor = checkedColor;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    public void setProgress(float progress) {
        // Skips redundant invalidates; the animator calls this setter once per frame.
        if (this.progress == progress) {
            return;
        }
        this.progress = progress;
        invalidate();
    }

    public void setSize(int size) {
        this.size = size;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Allocated only once, on the first call that makes the view visible; onDraw uses both
        // bitmaps and their canvases without checking for null.
        if (visibility == VISIBLE && null == bgBitmap) {
            bgBitmap = Bitmap.createBitmap(dpToPx(size), dpToPx(size), Bitmap.Config.ARGB_8888);
            bgCanvas = new Canvas(bgBitmap);

            iconBitmap = Bitmap.createBitmap(dpToPx(size), dpToPx(size), Bitmap.Config.ARGB_8888);
            iconCanvas = new Canvas(iconBitmap);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public SuperCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void animateChecked(boolean value) {
        cancelAnimation();
        // "progress" is resolved to setProgress and getProgress; with a single target value, the
        // start value is read from getProgress, so reversing mid-way continues from the current
        // frame.
        animator = ObjectAnimator.ofFloat(this, "progress", value ? 1 : 0);
        animator.setDuration(300);
        animator.start();
    }

    public void setCheckedAnimated(boolean checked, boolean animated) {
        if (checked == this.checked) {
            return;
        }
        this.checked = checked;
        // A view that is not attached, or a call with animated false, cancels any running
        // animation and jumps straight to the end value.
        if (attached && animated) {
            animateChecked(checked);
        } else {
            cancelAnimation();
            setProgress(checked ? 1 : 0);
        }
    }

    /**
     * 回调接口
     */
    public interface OnCheckedChangeListener {
        /**
         * 回调方法
         *
         * @param isChecked 是否被选择
         */
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * Rounds up with ceil; for example, 1 dp at density 2.625 gives 3 px, and 0 dp returns 0
     * without reading the density.
     */
    public int dpToPx(float dp) {
        if (dp == 0) {
            return 0;
        }
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) Math.ceil(density * dp);
    }
}
