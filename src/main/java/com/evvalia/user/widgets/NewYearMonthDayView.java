/*
 * Three linked wheel pickers choose a year, a month and a day, starting on today's date. initView
 * fills the year, month and day label lists, wraps each in a CalendarTextAdapter and moves each
 * wheel to today. The maxMonth and maxDay fields carry limits from getYearIndex and getMonthIndex
 * into loadDays and updateMaxDay. Turning the year wheel rebuilds the month list and resets it to
 * its first entry, and turning the month wheel does the same to the day list; the day wheel only
 * records its text. When any wheel stops scrolling, the listener gets the stored labels with their
 * unit character removed.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.api.utils.FormatUtils;
import com.evvalia.commonwidget.wheelview.OnWheelChangedListener;
import com.evvalia.commonwidget.wheelview.OnWheelScrollListener;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.commonwidget.wheelview.adapter.AbstractWheelTextAdapter;
import com.evvalia.user.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Holds the inflated view_year_month_day layout directly inside this FrameLayout; ButterKnife.bind
 * in initView fills the three wheel fields, so they are null until that call.
 */
public class NewYearMonthDayView extends FrameLayout {

    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_day)
    WheelView wvDay;

    /**
     * Selected values start at today's date as bare numbers. The year wheel updates selectedYear,
     * and updateMaxDay reads it; selectedMonth and selectedDay are read only during initView.
     */
    private String selectedYear = "" + getYear();
    private String selectedMonth = "" + getMonth();
    private String selectedDay = "" + getDay();
    /**
     * These label lists are shared by reference with the adapters, because CalendarTextAdapter
     * keeps the list it is given; loadMonths and loadDays clear and refill the same instances.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    private CalendarTextAdapter yearAdapter;
    private CalendarTextAdapter monthAdapter;
    private CalendarTextAdapter dayAdapter;
    /**
     * Sizes handed to TextView.setTextSize, which reads them as scaled pixels: the matching label
     * gets 24 and every other label gets 14.
     */
    private int selectedTextSize = 24;
    private int normalTextSize = 14;
    /**
     * Both limits are set as side effects: getYearIndex sets maxMonth and updateMaxDay sets
     * maxDay. Both stay null until initView first calls those methods, and loadDays parses maxDay,
     * so the call order in initView matters.
     */
    private String maxMonth;
    private String maxDay;
    /**
     * Full labels with their unit character, such as 5月. The scroll listeners cut the last
     * character off each one before reporting, so each must end in exactly one unit character.
     */
    private String selectedYearText = getYear()+"年";
    private String selectedMonthText = getMonth()+"月";
    private String selectedDayText = getDay()+"日";

    /**
     * Each of these getters builds a new Calendar, so the value follows the device clock at the
     * moment of the call.
     */
    public int getDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public int getMonth() {
        // Calendar.MONTH is zero-based, so 1 is added, giving 1 for January through 12 for
        // December.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public void setSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the picked date when a wheel stops scrolling; while it is null the scroll listeners
     * skip the callback.
     */
    public OnSelectListener selectListener;

    /**
     * Every constructor ends in initView, so the wheels are filled and listening as soon as the
     * view exists.
     */
    public NewYearMonthDayView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public NewYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NewYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public NewYearMonthDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Drops the final character, turning 5月 into 5; an empty string makes substring throw because
     * the end index becomes -1.
     */
    private String stripUnit(String str){
        return str.substring (0,str.length ()-1);
    }

    private void initView(final Context context) {
        // With attachToRoot true the layout becomes a child of this view and the call returns this
        // view, so ButterKnife searches the whole widget for the wheel ids.
        View contentView=LayoutInflater.from (context).inflate (R.layout.view_year_month_day,this,true);

        ButterKnife.bind (this,contentView);

        //初始化当前年
        loadYears();
        // The adapter's current index and the wheel's item both come from selectedYear. For
        // today's year getYearIndex returns 0, the first label added by loadYears, and it leaves
        // maxMonth at the current month.
        yearAdapter=new CalendarTextAdapter (context,this.years,getYearIndex (selectedYear),selectedTextSize,normalTextSize);
        wvYear.setVisibleItems (5);
        wvYear.setViewAdapter (yearAdapter);
        wvYear.setCurrentItem (getYearIndex (selectedYear));

        //初始化当前月
        loadMonths();
        // getMonthIndex runs updateMaxDay first, which sets maxDay for loadDays below. With
        // maxMonth equal to the current month, say 5, its loop ends at j = 4 without a match and
        // returns 4, the index of 5月.
        monthAdapter=new CalendarTextAdapter (context,this.months,getMonthIndex (selectedMonth),selectedTextSize,normalTextSize);
        wvMonth.setVisibleItems (5);
        wvMonth.setViewAdapter (monthAdapter);
        wvMonth.setCurrentItem (getMonthIndex (selectedMonth));

        //初始化当前日
        loadDays(Integer.parseInt (maxDay));
        // Day labels start at 1日, so the index is the day number minus one; day 17 is index 16.
        dayAdapter=new CalendarTextAdapter (context,this.days,Integer.parseInt (selectedDay)-1,selectedTextSize,normalTextSize);
        wvDay.setVisibleItems (5);
        wvDay.setViewAdapter (dayAdapter);
        wvDay.setCurrentItem (Integer.parseInt (selectedDay)-1);

        //添加“年”监听
        OnWheelChangedListener wheelListenerYear = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The label is read back from the adapter at the wheel's current item, not taken
                // from newValue.
                String currentText = (String) yearAdapter.getItemText (wheel.getCurrentItem ());
                selectedYearText=currentText;

                setTextViewStyle(currentText, yearAdapter);
                // Keeps selectedYear as the bare number that getYearIndex and updateMaxDay parse.
                selectedYear = currentText.substring (0,currentText.length ()-1);

                // 同时更新可选的最大月份
                getYearIndex (selectedYear);

                // The getYearIndex call above is made only for its side effect: maxMonth becomes
                // 12 for any other year and the current month for the current year, and the index
                // is discarded. The months list is then refilled in place and a new adapter at
                // index 0 shows 1月.
                loadMonths();
                monthAdapter=new CalendarTextAdapter (context,months,0,selectedTextSize,normalTextSize);
                wvMonth.setVisibleItems (5);
                wvMonth.setViewAdapter (monthAdapter);
                wvMonth.setCurrentItem (0);

                // Recomputes maxDay from the new year and maxMonth; the day list itself is rebuilt
                // only when the month wheel changes.
                updateMaxDay (selectedYear,maxMonth);
            }
        };
        wvYear.addChangingListener (wheelListenerYear);

        //添加“年”滚动监听
        OnWheelScrollListener scrollListenerYear = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Restyles once scrolling stops, then reports the stored texts. The year is sent
                // as stripped text, while month and day are parsed to ints and passed through
                // FormatUtils.padZero.
                String currentText = (String) yearAdapter.getItemText (wheel.getCurrentItem ());
                setTextViewStyle(currentText, yearAdapter);

                if (selectListener != null) {
                    selectListener.onSelect(stripUnit(selectedYearText),
                            FormatUtils.padZero (FormatUtils.parseInt (stripUnit (selectedMonthText))),
                            FormatUtils.padZero (FormatUtils.parseInt (stripUnit (selectedDayText))));
                }
            }
        };
        wvYear.addScrollingListener (scrollListenerYear);

        //添加“月”监听
        OnWheelChangedListener wheelListenerMonth = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) monthAdapter.getItemText (wheel.getCurrentItem ());
                selectedMonthText=currentText;

                setTextViewStyle(currentText, monthAdapter);
                // 同时更新该月的最大天数
                getMonthIndex (stripUnit (currentText));


                // The getMonthIndex call above is made only for its side effect, so that
                // updateMaxDay sets maxDay for this month. The day count then follows the month,
                // for example 30 for 4月 and 31 for 5月, and the day wheel restarts at 1日.
                loadDays (Integer.parseInt (maxDay));

                dayAdapter=new CalendarTextAdapter (context,days,0, selectedTextSize, normalTextSize);
                wvDay.setVisibleItems (5);
                wvDay.setViewAdapter (dayAdapter);
                wvDay.setCurrentItem (0);

                updateMaxDay(selectedYear,maxMonth);
            }
        };
        wvMonth.addChangingListener (wheelListenerMonth);

        //添加“月”滚动监听
        OnWheelScrollListener scrollListenerMonth = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) monthAdapter.getItemText (wheel.getCurrentItem ());
                setTextViewStyle(currentText, monthAdapter);
                if (selectListener != null) {
                    selectListener.onSelect(stripUnit(selectedYearText),
                            FormatUtils.padZero (FormatUtils.parseInt (stripUnit (selectedMonthText))),
                            FormatUtils.padZero (FormatUtils.parseInt (stripUnit (selectedDayText))));
                }
            }

        };
        wvMonth.addScrollingListener (scrollListenerMonth);

        //添加“日”监听
        OnWheelChangedListener wheelListenerDay = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A day change affects no other wheel; only the label sizes and selectedDayText
                // change.
                String currentText = (String) dayAdapter.getItemText (wheel.getCurrentItem ());
                setTextViewStyle(currentText, dayAdapter);
                selectedDayText=currentText;
            }
        };
        wvDay.addChangingListener (wheelListenerDay);

        //添加"日"滚动监听
        OnWheelScrollListener scrollListenerDay = new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) dayAdapter.getItemText (wheel.getCurrentItem ());
                setTextViewStyle(currentText, dayAdapter);
                if (selectListener != null) {
                    selectListener.onSelect (stripUnit (selectedYearText),
                            FormatUtils.padZero (FormatUtils.parseInt (stripUnit (selectedMonthText))),
                            FormatUtils.padZero (FormatUtils.parseInt (stripUnit (selectedDayText))));
                }
            }

        };
        wvDay.addScrollingListener (scrollListenerDay);
    }

    public void loadYears() {
        // Adds 21 labels, from the current year through twenty years later. It appends without
        // clearing, so a second call would add the same labels again.
        for (int i=getYear(); i<=getYear()+20; i++) {
            years.add (i+"年");
        }
    }

    /**
     * 初始化月资源
     */
    public void loadMonths() {
        // Clearing first keeps the list at exactly 12 entries when the year listener refills it.
        months.clear ();
        for (int i=1; i<=12; i++) {
            months.add (i+"月");
        }
    }

    /**
     * 初始化日资源
     */
    public void loadDays(int i) {
        // Rebuilds the list in place with i labels starting at 1日; an i of 0 or less leaves the
        // list empty.
        days.clear();
        for (int j=1; j<=i; j++) {
            days.add (j+"日");
        }
    }

    /**
     * Counts how many steps below the current year the given year lies, stepping down while above
     * 1950, so the current year gives 0. It also sets maxMonth, which getMonthIndex uses as the
     * upper bound of its loop.
     */
    public int getYearIndex(String year){
        int result = 0;
        if(!year.equals (""+getYear ())){
            maxMonth="12";
        }else{
            maxMonth=""+getMonth ();
        }
        for (int i=getYear();i>1950;i--) {
            if (i==Integer.parseInt (year)) {
                return result;
            }
            result++;
        }
        return result;
    }

    /**
     * First refreshes maxDay for selectedYear and this month. It then returns month minus one when
     * month is below maxMonth, and maxMonth minus one otherwise: month 3 with maxMonth 12 returns
     * 2, and month 12 with maxMonth 12 runs through the loop and returns 11.
     */
    public int getMonthIndex(String month) {
        int result=0;

        updateMaxDay (selectedYear,month);

        for (int j=1; j<Integer.parseInt (maxMonth); j++) {
            if (Integer.parseInt (month)==j) {
                return result;
            }
            result++;
        }
        return result;
    }

    /**
     * Sets maxDay from the month number: 31 for 1, 3, 5, 7, 8, 10 and 12; 30 for 4, 6, 9 and 11;
     * and 29 or 28 for 2, depending on the leap flag. A month outside 1 to 12 matches no case and
     * leaves maxDay unchanged.
     */
    public void updateMaxDay(String year, String month) {
        boolean leapYear = false;
        // The leap flag is set when the year is divisible by 4 and not by 100.
        if ((Integer.parseInt (year)%4)==0 && (Integer.parseInt (year)%100)!=0) {
            leapYear=true;
        }
        for (int m=1; m<=12; m++) {
            switch (Integer.parseInt (month)) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    maxDay="31";
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    maxDay="30";
                    break;
                case 2:
                    if (leapYear) {
                        maxDay="29";
                    } else {
                        maxDay="28";
                    }
                    break;
            }
        }

        if (year.equals (""+getYear ())&&month.equals (getMonth ())) {
            maxDay=""+getDay ();
        }
    }

    /**
     * Moves each wheel to the label that equals the given value plus its unit character,
     * installing a fresh adapter at that index; a value with no matching label leaves that wheel
     * as it was. Month and day go through FormatUtils.removeLeadingZero first, and the day is
     * looked up in the current days list without reloading it for the new month.
     */
    public void setSelectedDate(String year, String month, String day){
        for (int i=0; i<years.size (); i++) {
            if (TextUtils.equals (year + "年",years.get (i))) {
                yearAdapter=new CalendarTextAdapter (getContext (),years,i,selectedTextSize,normalTextSize);
                wvYear.setVisibleItems (5);
                wvYear.setViewAdapter (yearAdapter);
                wvYear.setCurrentItem (i);
                break;
            }
        }

        for (int j=0; j<months.size (); j++) {
            if (TextUtils.equals (FormatUtils.removeLeadingZero (month) + "月",months.get (j))) {
                monthAdapter=new CalendarTextAdapter (getContext (),months,j,selectedTextSize,normalTextSize);
                wvMonth.setVisibleItems (5);
                wvMonth.setViewAdapter (monthAdapter);
                wvMonth.setCurrentItem (j);
                break;
            }
        }

        for (int k=0; k<days.size (); k++) {
            if (TextUtils.equals (FormatUtils.removeLeadingZero (day) + "日",days.get (k))) {
                dayAdapter=new CalendarTextAdapter (getContext (),days,k,selectedTextSize,normalTextSize);
                wvDay.setVisibleItems (5);
                wvDay.setViewAdapter (dayAdapter);
                wvDay.setCurrentItem (k);
                break;
            }
        }
    }

    /**
     * 设置文字的大小
     */
    public void setTextViewStyle(String curriteItemText, CalendarTextAdapter adapter) {
        // Each view from getItemViews is cast to TextView; the one whose text equals the given
        // label gets selectedTextSize and every other one gets normalTextSize.
        ArrayList<View> arrayList = adapter.getItemViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textView = (TextView) arrayList.get(i);
            String currentText = textView.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textView.setTextSize(selectedTextSize);
            } else {
                textView.setTextSize(normalTextSize);
            }
        }
    }


    /**
     * Called with the year as bare text, and with month and day after FormatUtils.padZero.
     */
    public interface OnSelectListener {
        void onSelect(String currentYear, String currentMonth, String currentDay);
    }

    /**
     * Shows the labels of a shared list in a wheel, using the item_birth_year layout with its
     * tempValue text view for each row.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {

        ArrayList<String> items;

        // Calendar contents
        protected CalendarTextAdapter(Context context, ArrayList<String> items, int current,
                                      int maxsize, int minsize) {
            super(context, R.layout.item_birth_year, 0, current, maxsize, minsize);
            // The list is kept by reference, so a later clear and refill changes what this adapter
            // shows.
            this.items = items;
            setItemTextResource(R.id.tempValue);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            // Joining with an empty string turns the element into a CharSequence; a null element
            // would show as the text null.
            return items.get(index) + "";
        }
    }
}
