/*
 * Wraps a ViewPager and a bottom-aligned row of dot views in one RelativeLayout, keeping the dots
 * in step with the pager's page and the adapter's data. One inner MyListeners object is registered
 * as the pager's page listener, the adapter's data observer and the countdown timer's tick
 * listener. Page changes move the highlighted dot, data changes rebuild the dot row, and each tick
 * advances the pager. Construction runs initData before initAttrs because attribute values are
 * applied through setPointInfo, which needs the dot container and drawables. Autoplay runs between
 * start and stop, and the height can follow the width through a scale factor.
 */
package com.evvalia.commonwidget.banner.newbanner;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.utils.CountdownTimerUtils;
import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.adapters.BaseMaxViewPagerAdapter;
import com.evvalia.commonwidget.adapters.OnItemClickListener;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.commonwidget.util.ViewUtils;

import java.lang.reflect.Field;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BannerLayout extends RelativeLayout {

    private ViewPager mViewPager;
    private LinearLayout mLLPoint;

    /**
     * Height as a multiple of the measured width; zero or less leaves normal measuring in place.
     */
    private float mScaleHeight;
    private int mPointColorSelect;
    private int mPointColorDefault;
    private int mPointSize;
    private int mPointMarginLeftRight;
    private int mPointPaddingBottom;
    /**
     * Initialized with the field declarations, before the constructor body calls initData, so the
     * listener exists when it is registered there.
     */
    private MyListeners mListeners = new MyListeners();
    /**
     * Both drawables are shared by every dot view, so recoloring one repaints all dots that use
     * it.
     */
    private PaintDrawable mDrawableSelect;
    private PaintDrawable mDrawableDefault;
    /**
     * Index of the highlighted dot, kept in the range of the item count rather than the pager's
     * raw position.
     */
    private int mSelectPosition;
    private FixedSpeedScroller mVpScroller;
    @Nullable
    private CountdownTimerUtils mTimerUtils;
    @Nullable
    private BaseMaxViewPagerAdapter mAdapter;
    @Nullable
    private OnItemClickListener mItemClickListener;
    /**
     * Kept so that an adapter set later gets the same cycle mode.
     */
    private boolean mAdapterCycle = true;

    public BannerLayout(Context context) {
        this(context, null, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
        initAttrs(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initData();
        initAttrs(attrs);
    }

    private void initScroller() {
        // Replaces the ViewPager's private scroller by reflection so page changes use
        // FixedSpeedScroller timing. If the field lookup fails, the exception is ignored, the
        // pager keeps its own scroller and mVpScroller stays null, which onMeasure checks.
        try {
            //放大字段的权限
            Field vpFS = ViewPager.class.getDeclaredField("mScroller");
            vpFS.setAccessible(true);
            //设置滚动插值器
            mVpScroller = new FixedSpeedScroller(mViewPager.getContext(),
                    new AccelerateInterpolator());
            vpFS.set(mViewPager, mVpScroller);
            mVpScroller.setDuration(800);
        } catch (Exception ignored) {
        }
    }

    public void initAttrs(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        Context context = getContext();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);

        // Each attribute falls back to the current field value, so unset attributes keep the
        // defaults from setDefaultPointInfo.
        mScaleHeight = attributes.getFloat(R.styleable.BannerLayout_bl_HeightScale, mScaleHeight);

        mPointColorSelect = attributes.getColor(R.styleable.BannerLayout_bl_PointColorSelect, mPointColorSelect);
        mPointColorDefault = attributes.getColor(R.styleable.BannerLayout_bl_PointColorDefault, mPointColorDefault);

        int pointSize = attributes.getDimensionPixelSize(R.styleable.BannerLayout_bl_PointSize, mPointSize);
        // A negative dimension is ignored and the earlier value kept.
        if (pointSize >= 0) {
            mPointSize = pointSize;
        }
        int pointMarginLeftRight = attributes.getDimensionPixelSize(R.styleable.BannerLayout_bl_PointMarginLeftRight, mPointMarginLeftRight);
        if (pointMarginLeftRight >= 0) {
            mPointMarginLeftRight = pointMarginLeftRight;
        }
        int pointPaddingBottom = attributes.getDimensionPixelSize(R.styleable.BannerLayout_bl_PointPaddingBottom, mPointPaddingBottom);
        if (pointPaddingBottom >= 0) {
            mPointPaddingBottom = pointPaddingBottom;
        }
        // Pushes the values just read into the drawables and the dot row.
        requestPointInfo();
        attributes.recycle();
    }

    public void initData() {
        mViewPager = new ViewPager(getContext());
        addView(mViewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        mLLPoint = new LinearLayout(getContext());
        mLLPoint.setOrientation(LinearLayout.HORIZONTAL);
        mLLPoint.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mLLPoint, layoutParams);

        //注册监听
        mViewPager.addOnPageChangeListener(mListeners);
        // Both colors are still zero here; setDefaultPointInfo below sets the real colors on the
        // drawables' paints.
        OvalShape ovalShape = new OvalShape();
        mDrawableSelect = new PaintDrawable(mPointColorSelect);
        mDrawableSelect.setShape(ovalShape);
        mDrawableDefault = new PaintDrawable(mPointColorDefault);
        mDrawableDefault.setShape(ovalShape);
        setDefaultPointInfo();
        initScroller();
    }

    /**
     * @return 是否正在自动轮播
     */
    public boolean isStart() {
        // Autoplay counts as running while a timer exists; stop clears it.
        return mTimerUtils != null;
    }

    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mViewPager.addOnPageChangeListener(listener);
    }

    public BaseMaxViewPagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mScaleHeight > 0) {
            // Example: a width of 1080 and a scale of 0.5 force an exact height of 540.
            int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
            int measureHeight = (int) (measureWidth * mScaleHeight);
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(measureHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        if (mVpScroller != null) {
            // Gives the scroller the page width so it can scale scroll time to distance.
            mVpScroller.setMaxDx(getMeasuredWidth());
        }
    }

    public void setAdapter(@NonNull final BaseMaxViewPagerAdapter adapter) {
        // Detaches the old adapter so its data changes and clicks no longer reach this layout.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mListeners);
            mAdapter.setOnItemClickListener(null);
        }
        mAdapter = adapter;
        mAdapter.setOnItemClickListener(mItemClickListener);
        mAdapter.registerDataSetObserver(mListeners);
        mAdapter.setCycle(mAdapterCycle);
        // Resets the highlight to the first dot and rebuilds the dot row for the new item count.
        mSelectPosition = 0;
        requestPointInfo();
        mViewPager.setAdapter(adapter);
    }

    /**
     * 改变轮播功能
     *
     * @param cycle true 轮播  false 不轮播.
     */
    public void setAdapterCycle(boolean cycle) {
        mAdapterCycle = cycle;
        if (mAdapter != null) {
            mAdapter.setCycle(cycle);
        }
        // A single item that cannot cycle has nothing to rotate to, so autoplay is stopped.
        if (isOneItem()) {
            stop();
        }
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void setDefaultPointInfo() {
        // Default dots are 8 dp wide with 2 dp side margins and 5 dp bottom padding, colored from
        // two resources.
        setPointInfo(ContextCompat.getColor(getContext(), R.color.color_fff), ContextCompat.getColor(getContext(), R.color.color_8fff),
                ViewUtils.dpToPx(8.0F), ViewUtils.dpToPx(2.0F), ViewUtils.dpToPx(5.0F));
    }

    /**
     * 设置缩放比例
     *
     * @param scaleHeight 缩放比例
     */
    public void setHeightScale(float scaleHeight) {
        this.mScaleHeight = scaleHeight;
        requestLayout();
        invalidate();
    }

    /**
     * Reuses the current adapter if there is one; otherwise builds an image adapter whose pages
     * are centre-cropped ImageViews. Either way autoplay restarts with the default 3000 ms
     * interval.
     */
    public <T> void setImageListAndStart(List<T> list) {
        if (mAdapter != null) {
            mAdapter.setListAndNotifyDataSetChanged(list);
        } else {
            setAdapter(new BaseMaxViewPagerAdapter<BaseViewHolder, T>(list) {
                @Override
                protected void onBindVH(BaseViewHolder holder, int position, T data) {
                    // An Integer is taken as a drawable resource id and a String as an image
                    // address loaded with a 20 corner radius; any other type throws.
                    if (data instanceof Integer) {
                        ((ImageView) holder.itemView).setImageResource((Integer) data);
                    } else if (data instanceof String) {
                        BaseImageUtil.loadRoundedImage((ImageView) holder.itemView, (String) data, 20.0F);
                    } else {
                        throw new RuntimeException("无法加载的图片类型");
                    }
                }

                @Override
                @NonNull
                public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType, @NotNull LayoutInflater inflater) {
                    ImageView adapterIV = new ImageView(BannerLayout.this.getContext());
                    adapterIV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return new BaseViewHolder(adapterIV);
                }
            });
        }
        start();
    }

    public void setOffscreenPageLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(itemClickListener);
        }
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * Colors are always applied, while a negative size keeps the earlier value. The dot row is
     * emptied and rebuilt, one view per adapter item, and the dot at mSelectPosition gets the
     * selected drawable.
     */
    public void setPointInfo(@ColorInt int pointColorSelect, @ColorInt int pointColorDefault, int pointSize, int pointMarginLeftRight, int pointPaddingBottom) {
        mPointColorSelect = pointColorSelect;
        mDrawableSelect.getPaint().setColor(mPointColorSelect);
        mPointColorDefault = pointColorDefault;
        mDrawableDefault.getPaint().setColor(mPointColorDefault);
        if (pointSize >= 0) {
            mPointSize = pointSize;
        }
        if (pointMarginLeftRight >= 0) {
            mPointMarginLeftRight = pointMarginLeftRight;
        }
        if (pointPaddingBottom >= 0) {
            mPointPaddingBottom = pointPaddingBottom;
        }
        mLLPoint.removeAllViews();
        // Padding is set before the early return, so the bottom gap applies even when no dots are
        // shown.
        mLLPoint.setPadding(0, 0, 0, mPointPaddingBottom);
        LinearLayout.LayoutParams nl = new LinearLayout.LayoutParams(mPointSize, mPointSize);
        nl.leftMargin = nl.rightMargin = mPointMarginLeftRight;
        // No adapter, a zero dot size or a single non-cycling item leaves the row empty.
        if (mAdapter == null || mPointSize == 0 || isOneItem()) {
            return;
        }
        for (int i = 0; i < mAdapter.size(); i++) {
            View view = new View(getContext());
            view.setBackground(i == mSelectPosition ? mDrawableSelect : mDrawableDefault);
            mLLPoint.addView(view, nl);
        }
    }

    public void setScrollDuration(int scrollDuration) {

    }

    public void start() {
        start(3000);
    }

    public void start(int time) {
        // Intervals below 1 ms are rejected with a RuntimeException.
        if (time < 1) {
            throw new RuntimeException("别乱填");
        }
        // Any running timer is stopped first, so two timers never advance the pager at once.
        if (mTimerUtils != null) {
            mTimerUtils.stop();
            mTimerUtils = null;
        }
        if (isOneItem()) {
            return;
        }
        // The context must be a LifecycleOwner, otherwise the cast throws ClassCastException; the
        // timer is tied to that owner.
        mTimerUtils = new CountdownTimerUtils(((LifecycleOwner) getContext()), time);
        mTimerUtils.addTimeListener(mListeners);
        // Near the start, the pager jumps without animation to a multiple of the item count, so it
        // can be swiped backward and the first item stays highlighted: 5 items give position
        // 50000, and 50000 % 5 = 0.
        if (mAdapter != null && mViewPager.getCurrentItem() < 100) {
            mViewPager.setCurrentItem(mAdapter.size() * 10000, false);
        }
    }

    public void stop() {
        if (mTimerUtils != null) {
            mTimerUtils.stop();
            mTimerUtils = null;
        }
    }

    /**
     * True only when an adapter holds exactly one item and cycling is off.
     */
    private boolean isOneItem() {
        if (mAdapter != null) {
            if (mAdapter.size() == 1) {
                //仅仅一个item时
                if (!mAdapter.isCycle()) {
                    //且不能滑动
                    return true;
                }
            }
        }
        return false;
    }

    private void requestPointInfo() {
        setPointInfo(mPointColorSelect, mPointColorDefault, mPointSize, mPointMarginLeftRight, mPointPaddingBottom);
    }

    /**
     * One object serves all three callbacks, so every event works on the shared fields of the
     * outer layout.
     */
    private class MyListeners extends DataSetObserver implements CountdownTimerUtils.OnCountdownListener,
            ViewPager.OnPageChangeListener {
        /**
         * Pager position seen at the last tick, used to tell whether the user moved the pager in
         * between.
         */
        private int mOldPosition = 0;

        @Override
        public void onChanged() {
            // Data changes rebuild the dot row for the new item count.
            requestPointInfo();
        }

        @Override
        public void onInvalidated() {
            requestPointInfo();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The previous dot is reset first, then the raw position is reduced modulo the list
            // size, so position 50003 with 5 items lights dot 3. getChildAt returns null when the
            // row is empty, which the null checks cover.
            View viewOld = mLLPoint.getChildAt(mSelectPosition);
            if (viewOld != null) {
                viewOld.setBackground(mDrawableDefault);
            }
            mSelectPosition = position % mAdapter.getList().size();
            View viewSelect = mLLPoint.getChildAt(mSelectPosition);
            if (viewSelect != null) {
                viewSelect.setBackground(mDrawableSelect);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onFinish() {
            // Delegates to the interface's default behavior.
            CountdownTimerUtils.OnCountdownListener.super.onFinish();
        }

        @Override
        public void onTick() {
            if (mAdapter != null && mAdapter.getList().size() > 0) {
                // Advances only if the pager has not moved since the previous tick, so after a
                // manual swipe the next tick just records the new position and waits another
                // interval. Example: old 50000 and current 50000 move to 50001; if the user swiped
                // to 50002, nothing moves and 50002 is recorded.
                if (mOldPosition == getCurrentItem()) {
                    int nextPosition = getCurrentItem() + 1;
                    // A count of Integer.MAX_VALUE is treated as endless, with no wrap; otherwise
                    // the position wraps, so with a count of 5, position 4 goes to 0.
                    setCurrentItem(mAdapter.getCount() != Integer.MAX_VALUE ? nextPosition % mAdapter.getCount() : nextPosition);
                }
                mOldPosition = getCurrentItem();
            }
        }
    }
}
