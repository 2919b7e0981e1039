/*
 * Pages through a date range in a ViewPager, one page per month or per week. setRange stores
 * inclusive bounds and buildPages turns them into lists of day objects, marked with today and with
 * entries from the scheme map. The Pages adapter hands each list to a card view, created by
 * reflection from the configured class or as the built-in month view. Taps come back through
 * onDayClick, which checks the range and the intercept listener before updating the shared
 * selection and redrawing every live page. Page changes report the first real day's year and
 * month.
 */
package com.evvalia.commonwidget.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.commonwidget.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 可左右翻页的日历，只显示 setRange 给定的日期范围。
 * 每页用 calendar_month_view（按月）或 calendar_week_view（按周，只给它时）指定的视图类来画，
 * calendar_item_height 为格高（默认 50dp）。点击日期先问拦截监听，未拦截则选中并回调。
 */
public class CalendarView extends FrameLayout {
    private final ViewPager viewPager;
    private final String viewClass;
    /**
     * True only when the week view class is given and the month one is not; it decides page shape
     * and measured height.
     */
    private final boolean weekMode;
    private final int itemHeight;
    /**
     * One list per page; month pages begin with null cells for the weekdays before day 1.
     */
    private final List<List<Calendar>> pages = new ArrayList<>();
    private Map<String, Calendar> schemes;
    /**
     * Inclusive bounds, set by the constructor's setRange call and replaced on each later call.
     */
    private Calendar rangeStart, rangeEnd;
    /**
     * Kept across rebuilds; buildPages opens the page whose list contains it, matched by equals.
     */
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String month = a.getString(R.styleable.CalendarView_calendar_month_view);
        String week = a.getString(R.styleable.CalendarView_calendar_week_view);
        // Default cell height is 50dp, e.g. 100 px at density 2.
        itemHeight = a.getDimensionPixelSize(R.styleable.CalendarView_calendar_item_height,
                (int) (50 * getResources().getDisplayMetrics().density));
        a.recycle();
        // The month attribute wins when both are set; with neither, viewClass is null and
        // newCardView falls back to the default month view.
        weekMode = month == null && week != null;
        viewClass = weekMode ? week : month;
        selected = today();
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skips leading null cells so the page's own month is reported and never a blank
                // slot.
                Calendar first = firstDay(pages.get(position));
                if (monthChangeListener != null && first != null) monthChangeListener.onMonthChange(first.getYear(), first.getMonth());
            }
        });
        // The initial range is the current month, from day 1 to its last day, e.g. 1 to 29 for a
        // leap-year February.
        java.util.Calendar now = java.util.Calendar.getInstance();
        setRange(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, 1,
                now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return day(now);
    }

    private static Calendar day(java.util.Calendar c) {
        Calendar d = new Calendar();
        d.setYear(c.get(java.util.Calendar.YEAR));
        d.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        d.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so week becomes 0 for Sunday through 6 for
        // Saturday; month is shifted to 1-based.
        d.setWeek(c.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return d;
    }

    private static Calendar firstDay(List<Calendar> page) {
        for (Calendar c : page) if (c != null) return c;
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to whole rows: six for a month, which holds any month with Sunday
        // first, and one for a week; e.g. 50dp cells give 300dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (weekMode ? 1 : 6), MeasureSpec.EXACTLY));
    }

    /** 设置可显示的范围（含首尾），并重建各页 */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        // The bounds get year, month and day but no week value.
        rangeStart = new Calendar();
        rangeStart.setYear(minYear);
        rangeStart.setMonth(minMonth);
        rangeStart.setDay(minDay);
        rangeEnd = new Calendar();
        rangeEnd.setYear(maxYear);
        rangeEnd.setMonth(maxMonth);
        rangeEnd.setDay(maxDay);
        buildPages();
    }

    /** 键为 Calendar.toString()；同一天的排班标记与彩色标记会并入对应日期 */
    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map;
        int current = viewPager.getCurrentItem();
        // The rebuild resets the adapter and jumps to the selected page, which would fire
        // onMonthChange; the listener is detached until the previous page is restored, so callers
        // see no month change.
        OnMonthChangeListener listener = monthChangeListener;
        monthChangeListener = null;
        buildPages();
        viewPager.setCurrentItem(current, false);
        monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    private void buildPages() {
        pages.clear();
        // An unset or reversed range yields an empty pager.
        if (rangeStart == null || rangeEnd.toInt() < rangeStart.toInt()) {
            viewPager.setAdapter(new Pages());
            return;
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // Month mode starts at day 1 of the start month, so the first page shows that whole month
        // even when the range begins later.
        c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, 1);
        if (weekMode) {
            c.set(rangeStart.getYear(), rangeStart.getMonth() - 1, rangeStart.getDay());
            // Week mode backs up to the Sunday on or before the start day, e.g. a Wednesday start
            // (DAY_OF_WEEK 4) moves back 3 days.
            c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        }
        int today = today().toInt();
        int selectedPage = 0;
        while (true) {
            List<Calendar> page = new ArrayList<>();
            if (!weekMode) {
                int month = c.get(java.util.Calendar.MONTH);
                // Pads with DAY_OF_WEEK - 1 nulls so day 1 lands under its weekday, e.g. 3 blanks
                // for a month starting on Wednesday.
                for (int i = 1; i < c.get(java.util.Calendar.DAY_OF_WEEK); i++) page.add(null);
                // The loop ends with c on day 1 of the next month, ready for the next page.
                while (c.get(java.util.Calendar.MONTH) == month) {
                    page.add(dayWithScheme(c, today));
                    c.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
            } else {
                for (int i = 0; i < 7; i++) {
                    page.add(dayWithScheme(c, today));
                    c.add(java.util.Calendar.DAY_OF_MONTH, 1);
                }
            }
            // If no page holds the selected day, page 0 opens.
            if (page.contains(selected)) selectedPage = pages.size();
            pages.add(page);
            Calendar first = firstDay(page);
            // next is the first day the following page would hold.
            Calendar next = day(c);
            // Month mode stops once next's year*100+month passes the end month, e.g. with an end
            // in March 2024, 202404 > 202403 after the March page. Week mode stops once next
            // passes the end day, so the last week may run past it.
            if (first == null || (weekMode ? next.toInt() > rangeEnd.toInt() : next.getYear() * 100 + next.getMonth() > rangeEnd.getYear() * 100 + rangeEnd.getMonth())) {
                break;
            }
        }
        viewPager.setAdapter(new Pages());
        viewPager.setCurrentItem(selectedPage, false);
    }

    private Calendar dayWithScheme(java.util.Calendar c, int today) {
        Calendar d = day(c);
        // The today mark is fixed when the page is built and changes only on the next rebuild.
        d.setCurrentDay(d.toInt() == today);
        // Schemes are looked up by the day's toString key, and only the arrange flag and scheme
        // list are carried over to the new day object.
        Calendar s = schemes == null ? null : schemes.get(d.toString());
        if (s != null) {
            d.setArrange(s.isArrange);
            d.setSchemes(s.getSchemes());
        }
        return d;
    }

    private boolean inRange(Calendar c) {
        // Both bounds are inclusive; false while no range is set. Pages can show days outside the
        // range: full months in month mode, whole weeks in week mode.
        return rangeStart != null && c.toInt() >= rangeStart.toInt() && c.toInt() <= rangeEnd.toInt();
    }

    /** 月/周视图里点了某一天 */
    void onDayClick(Calendar calendar) {
        // Out-of-range taps only reach onCalendarOutOfRange, and the selection stays as it was.
        if (!inRange(calendar)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        // A true from onCalendarIntercept stops selection, and the tap is reported through
        // onCalendarInterceptClick instead.
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        selected = calendar;
        // Every page the pager holds is invalidated, since the previously selected day may sit on
        // another cached page.
        for (int i = 0; i < viewPager.getChildCount(); i++) viewPager.getChildAt(i).invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
    }

    public void scrollToNext() {
        // ViewPager clamps the index, so these do nothing at the last or first page.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    }

    public void scrollToPre() {
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
    }

    public void scrollToNextMonth() {
        // Moves one page, which is a week in week mode.
        scrollToNext();
    }

    public void scrollToPrevMonth() {
        scrollToPre();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    private BaseCalendarCardView newCardView() {
        if (viewClass != null) {
            try {
                // The named class needs a public constructor taking only a Context; a missing
                // class, a missing constructor or a class that is not a BaseCalendarCardView
                // surfaces as IllegalStateException.
                return (BaseCalendarCardView) Class.forName(viewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                throw new IllegalStateException("无法创建日历视图 " + viewClass, e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    /**
     * Each position gets a fresh card view for that page's day list; the view itself is returned
     * as the key object, hence the identity check.
     */
    private class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BaseCalendarCardView view = newCardView();
            view.setup(CalendarView.this, pages.get(position), itemHeight);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    /** 未指定视图类时用的月视图：选中画圆，今天用主色 */
    private static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            // The radius is half the shorter cell side less 4 px, e.g. 100 x 140 cells give 46.
            canvas.drawCircle(x + itemWidth / 2f, y + itemHeight / 2f, Math.min(itemWidth, itemHeight) / 2f - 4, selectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, int cardWidth) {
            // A 4 px dot centred in the cell, 8 px above its bottom edge.
            canvas.drawCircle(x + cardWidth / 2f, y + itemHeight - 8, 4, schemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            // Paint priority is selected, then today, then ordinary text.
            canvas.drawText(String.valueOf(calendar.getDay()), x + itemWidth / 2f, y + textBaseLine,
                    isSelected ? selectTextPaint : calendar.isCurrentDay() ? todayPaint : dayTextPaint);
        }
    }

    /**
     * Both methods are called only from onDayClick here, and onCalendarSelect always gets isClick
     * true.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * onCalendarInterceptClick follows only a true from onCalendarIntercept.
     */
    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /**
     * month is 1-based and comes from the first real day of the newly selected page.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
