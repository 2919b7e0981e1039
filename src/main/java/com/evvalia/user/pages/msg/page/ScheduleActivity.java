/*
 * Shows a doctor's schedule for the months the server returns and lets the user book one slot
 * against an existing order number. initViews sets up the slot list and month tabs, then fetches
 * the month data; its success handler sets the calendar range, marks the scheduled dates, fills
 * the tabs, and only then registers the calendar listeners and loads the slots for the selected
 * date. Picking a date calls requestDayArrange, which refills dayArrangeList. Tapping the add
 * button sends the chosen row of that list through submitArrangeOrder, which closes the screen on
 * success. onTabSelect and onMonthChange keep the month tab and the calendar page in step.
 */
package com.evvalia.user.pages.msg.page;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.JsonObject;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.user.schedule.TwoMonthArrangeBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.api.utils.FormatUtils;
import com.evvalia.api.utils.TimeUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.calendar.Calendar;
import com.evvalia.commonwidget.calendar.CalendarLayout;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.commonwidget.tablayout.CommonTabLayout;
import com.evvalia.commonwidget.tablayout.listener.CustomTabEntity;
import com.evvalia.commonwidget.tablayout.listener.OnTabSelectListener;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.msg.adapter.ScheduleAdapter;
import com.evvalia.user.pages.msg.model.TabBean;
import com.evvalia.user.widgets.EvvaliaActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 医生排班表界面
 */

public class ScheduleActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener {

    /**
     * Intent extra keys read in initParams: the doctor id, the schedule type and the order number
     * that a booked slot is attached to.
     */
    public static final String DOC_ID_KEY = "doc_id";
    public static final String ARRANGE_TYPE_KEY = "arrange_type";
    public static final String ORDER_NO_KEY = "order_no";

    /**
     * The type chooses the action bar title in initData and is sent with both schedule requests;
     * ARRANGE_TYPE_ONE is the default when the extra is missing.
     */
    public static final int ARRANGE_TYPE_ONE = 1;//门诊
    public static final int ARRANGE_TYPE_TWO = 2;//手术

    /**
     * Indexed directly by Calendar.getWeek(), so index 0 must be Sunday and the week value must
     * lie in 0..6.
     */
    private static final String[] WEEK_NAMES = {"（周日）", "（周一）", "（周二）", "（周三）", "（周四）", "（周五）", "（周六）"};

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;
    @BindView(R.id.tl_schedule)
    CommonTabLayout tlSchedule;

    /**
     * Created in initViews before initHeaderView, because the header is added to this adapter.
     */
    ScheduleAdapter scheduleAdapter;

    /**
     * Header text rewritten in onCalendarSelect for each selected date.
     */
    TextView headerTitle;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Last month-data response. It stays null until that request succeeds, so the tab and month
     * callbacks check it before use.
     */
    TwoMonthArrangeBean twoMonthArrange;

    String docId;
    int arrangeType;
    String orderNo;

    //排班年月日，月数据
    int startYear;
    /**
     * Calendar range taken from the first and last month entries. For example, entries with months
     * 10 and 11 of year Y give the range Y-10-01 to Y-11-30.
     */
    int startMonth;
    int endYear;
    int endMonth;
    int endMonthDays;
    int startDay;


    /**
     * Rows for the selected day, in display order. Index i sits at adapter position i + 1 because
     * of the header.
     */
    public List<DayArrangeBean.DataBean> dayArrangeList = new ArrayList<>();

    /**
     * 排班订单
     */
    private void submitArrangeOrder() {
        // When ViewUtils.isFastClick reports a repeated tap, it is dropped before any request is
        // built.
        if (ViewUtils.isFastClick()) {
            return;
        }

        JsonObject jsonObject = new JsonObject();
        // With no rows for the selected day there is nothing to book, and the method returns
        // without a message.
        if(dayArrangeList.size() == 0){
            return;
        }
        // A single row is booked without checking the adapter's selection.
        if(dayArrangeList.size() == 1){
            jsonObject.addProperty("arrangeId",dayArrangeList.get(0).arrangeId);
            jsonObject.addProperty("timeType",dayArrangeList.get(0).timeType);
            jsonObject.addProperty("tempOrderNo",orderNo);
        }else{
            //上午和下午
            int position = scheduleAdapter.getSelectedPosition() - 1;
            // A selected adapter position of 2 maps to list index 1. A selection of position 0
            // gives -1 here and stops with a toast.
            if(position < 0){
                //0 是头部
                ToastUtils.show("请选择预约排班");
                return;
            }
            jsonObject.addProperty("arrangeId",dayArrangeList.get(position).arrangeId);
            jsonObject.addProperty("timeType",dayArrangeList.get(position).timeType);
            jsonObject.addProperty("tempOrderNo",orderNo);

        }

        // Success closes the screen. Any other result is left to BaseObserver, so the screen stays
        // open.
        FansRequestUtil
                .getInstance()
                .arrangeOrder(jsonObject)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean response) {
                        finish();
                    }
                });
    }

    /**
     * 注册日历监听
     */
    private void registerCalendarListeners() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
    }


    /**
     * 初始化头部
     */
    private void initHeaderView() {
        // Inflated without a parent and kept only through headerTitle.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_schedule_header, null);
        headerTitle = headerView.findViewById(R.id.tv_header_title);
        // The header takes adapter position 0, which submitArrangeOrder subtracts.
        scheduleAdapter.addHeaderView(headerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_schedule;
    }

    @Override
    protected void initParams() {

        // getStringExtra returns null when the extra is absent, and that null is sent as is in
        // both requests.
        docId = getIntent().getStringExtra(DOC_ID_KEY);
        arrangeType = getIntent().getIntExtra(ARRANGE_TYPE_KEY, ScheduleActivity.ARRANGE_TYPE_ONE);
        orderNo = getIntent().getStringExtra(ORDER_NO_KEY);
    }

    @Override
    protected void initViews() {
        rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new ScheduleAdapter(this);

        // Must follow the adapter's creation and come before setAdapter, so the header is in place
        // when the list first binds.
        initHeaderView();

        rvSchedule.setAdapter(scheduleAdapter);


        // Tabs 0 and 1 move the calendar back or forward one page. This only happens when exactly
        // two months came back, so with any other count a tab tap leaves the calendar where it is.
        tlSchedule.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //切换月份
                if (twoMonthArrange != null && twoMonthArrange.data != null && twoMonthArrange.data.size() == 2) {
                    if (position == 0) {
                        mCalendarView.scrollToPre();
                    } else if (position == 1) {
                        mCalendarView.scrollToNext();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

        });

        //获取医生排班信息
        HashMap<String, String> params = new HashMap<>();
        // Sent as a string map, whereas requestDayArrange sends arrangeType as a JSON number.
        params.put("docId", docId);
        params.put("arrangeType", arrangeType + "");

        FansRequestUtil
                .getInstance()
                .getTwoMonthArrange(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<TwoMonthArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull TwoMonthArrangeBean twoMonthArrangeBean) {
                        // Kept for onTabSelect and onMonthChange, which run later.
                        twoMonthArrange = twoMonthArrangeBean;

                        Map<String, Calendar> map = new HashMap<>();

                        // One tab is added for each entry with a non-empty month. Tab index
                        // therefore equals data index only when no entry is skipped.
                        for (int i = 0; i < twoMonthArrangeBean.data.size(); i++) {
                            //取月份
                            if (twoMonthArrangeBean.data.get(i) != null && !TextUtils.isEmpty(twoMonthArrangeBean.data.get(i).month)) {
                                // The month text is split on "-". For example, a month part of
                                // "09" becomes tab "9月" and startMonth 9.
                                String[] monthParts = twoMonthArrangeBean.data.get(i).month.split("-");
                                tabEntities.add(new TabBean(FormatUtils.trimLeadingZero(monthParts[1]) + "月"));
                                // The range starts on day 1 of the first entry's month. It ends on
                                // the last day of the last entry's month, as given by
                                // TimeUtils.getDaysOfMonth. A single entry supplies both ends.
                                if (i == 0) {
                                    startYear = Integer.valueOf(monthParts[0]);
                                    startMonth = Integer.valueOf(monthParts[1]);
                                    startDay = 1;
                                }
                                if (i == twoMonthArrangeBean.data.size() - 1) {
                                    endYear = Integer.valueOf(monthParts[0]);
                                    endMonth = Integer.valueOf(monthParts[1]);
                                    endMonthDays = TimeUtils.getDaysOfMonth(endYear, endMonth);
                                }

                            }

                            //取日期
                            if (twoMonthArrangeBean.data.get(i) != null && twoMonthArrangeBean.data.get(i).arrangeList != null && twoMonthArrangeBean.data.get(i).arrangeList.size() > 0) {
                                for (int j = 0; j < twoMonthArrangeBean.data.get(i).arrangeList.size(); j++) {
                                    // Parsed by fixed offsets 0–4, 5–7 and 8–10, so month and day
                                    // must be two digits.
                                    String dayDate = twoMonthArrangeBean.data.get(i).arrangeList.get(j).dayDate;
                                    if (!TextUtils.isEmpty(dayDate)) {
                                        //dayDate example: 2019-10-10
                                        int year = Integer.valueOf(dayDate.substring(0, 4));
                                        int month = Integer.valueOf(dayDate.substring(5, 7));
                                        int day = Integer.valueOf(dayDate.substring(8, 10));

                                        // This flag becomes the calendar's arrange flag, which
                                        // onCalendarIntercept reads to block dates.
                                        boolean isArrange = twoMonthArrangeBean.data.get(i).arrangeList.get(j).isArrangeSurgery;

                                        Calendar calendar = createCalendar(year, month, day, isArrange);
                                        // Keyed by the calendar's string form, so a later entry
                                        // with the same key replaces an earlier one.
                                        map.put(calendar.toString(), calendar);
                                    }
                                }
                            }
                        }

                        // The range is set before the scheme dates, so the marked dates fall
                        // inside it.
                        mCalendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endMonthDays);

                        mCalendarView.setSchemeDate(map);

                        tlSchedule.setTabData(tabEntities);

                        // Listeners are added only now, so no selection callback triggers a day
                        // request before the range and marks exist.
                        registerCalendarListeners();

                        //请求当前选中日期的排班
                        requestDayArrange(getSelectedDate());

                    }
                });

    }

    @Override
    protected void initData() {
        // Any other type leaves the title unchanged.
        if (arrangeType == ARRANGE_TYPE_ONE) {
            actionBar.setActionBarTitleText("医生门诊排班表");
        } else if (arrangeType == ARRANGE_TYPE_TWO) {
            actionBar.setActionBarTitleText("医生手术排班表");
        }

        tlSchedule.setIconVisible(false);
        tlSchedule.setIndicatorColor(Color.parseColor("#2CD6B1"));
        tlSchedule.setIndicatorCornerRadius(ViewUtils.dp2px(this, 2.0F));
        tlSchedule.setIndicatorWidth(15.0F);
        tlSchedule.setTextSelectColor(Color.parseColor("#2CD6B1"));
        tlSchedule.setTextUnselectColor(Color.parseColor("#666666"));

        tlSchedule.setTextsize(15.0F);

        tlSchedule.setTabPadding(12.0F);
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked() {
        // Taps reach here through the view binding's click listener.
        submitArrangeOrder();
    }

    /*
     * 获取当前选中日期
     *
     * */
    public String getSelectedDate() {
        // Reads whatever the calendar currently has selected.
        Calendar nowCalendar = mCalendarView.getSelectedCalendar();

        int selectedYear = nowCalendar.getYear();
        int selectedMonth = nowCalendar.getMonth();
        int selectedDay = nowCalendar.getDay();

        // For example, year Y, month 3 and day 7 give "Y-03-07", the same form as dayDate.
        return selectedYear + "-" + FormatUtils.formatTwoDigits(selectedMonth) + "-" + FormatUtils.formatTwoDigits(selectedDay);
    }

    /**
     * 日历选中回调
     *
     * @param calendar 日历实体
     * @param isClick  是否为手动点击
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        //星期
        String otherText = WEEK_NAMES[calendar.getWeek()];

        // For example, month 3, day 7 and week 0 show "03月07日 （周日）". The request date uses the
        // same padded form as getSelectedDate.
        headerTitle.setText(FormatUtils.formatTwoDigits(calendar.getMonth()) + "月" + FormatUtils.formatTwoDigits(calendar.getDay()) + "日 " + otherText);
        requestDayArrange(calendar.getYear() + "-" + FormatUtils.formatTwoDigits(calendar.getMonth()) + "-" + FormatUtils.formatTwoDigits(calendar.getDay()));
    }

    /**
     * Only the date fields and the arrange flag are set.
     */
    private Calendar createCalendar(int year, int month, int day, boolean isArrange) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        calendar.setArrange(isArrange);
        return calendar;
    }

    /**
     * 日历显示月份回调，同步切换月份标签
     *
     * @param year  年份
     * @param month 月份
     */
    @Override
    public void onMonthChange(int year, int month) {
        //切换月份
        if (twoMonthArrange != null && twoMonthArrange.data != null) {
            // Only month numbers are compared, and each matching entry sets the tab, so the last
            // match wins.
            for (int i = 0; i < twoMonthArrange.data.size(); i++) {
                String[] monthParts = twoMonthArrange.data.get(i).month.split("-");
                // month + "" has no leading zero, so the entry's month part is trimmed before
                // comparing. For example, "09" becomes "9" and matches month 9.
                if (TextUtils.equals(month + "", FormatUtils.trimLeadingZero(monthParts[1])))
                    tlSchedule.setCurrentTab(i);
            }
        }
    }

    /**
     * 日历拦截，未排班的日期不可点击
     *
     * @param calendar 日历实体
     * @return true 拦截，false 不拦截
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Blocking depends only on the arrange flag: dates without it cannot be selected.
        return !calendar.isArrange;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        // The toast appears only for user taps on a blocked date, not for selections made by code.
        if (!calendar.isArrange) {
            if (isClick)
                ToastUtils.show("医生当天休息哦，看看其他时间吧~");
        }
    }

    /**
     * Dates outside the range get no reaction.
     */
    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }


    /**
     * 请求医生排班表
     * 排班列表
     * @param day 日期
     */
    private void requestDayArrange(String day) {
        // dayDate is sent as "yyyy-MM-dd", built by getSelectedDate or onCalendarSelect.
        JsonObject params = new JsonObject();
        params.addProperty("docId", docId);
        params.addProperty("arrangeType", arrangeType);
        params.addProperty("dayDate", day);

        FansRequestUtil
                .getInstance()
                .getDayArrange(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DayArrangeBean>() {
                    @Override
                    protected void onSuccess(@NotNull DayArrangeBean dayArrange) {
                        // Cleared first, so rows from the previous date never mix with the new
                        // ones.
                        dayArrangeList.clear();

                        //全天排班拆分为上午和下午
                        for (int i = 0; i < dayArrange.data.size(); i++) {
                            // A timeType 3 slot is split into two clones with timeType 1 and 2, so
                            // each half is its own row. Both keep the original arrangeId. One
                            // full-day slot therefore gives submitArrangeOrder its two-row case.
                            if (dayArrange.data.get(i).timeType == 3) {
                                // For example, data of [full-day A, morning B] becomes [A with
                                // type 1, A with type 2, B], at adapter positions 1 to 3.
                                DayArrangeBean.DataBean morning = dayArrange.data.get(i).clone();
                                morning.timeType = 1;
                                dayArrangeList.add(morning);

                                DayArrangeBean.DataBean afternoon = dayArrange.data.get(i).clone();
                                afternoon.timeType = 2;
                                dayArrangeList.add(afternoon);
                            } else {
                                dayArrangeList.add(dayArrange.data.get(i));
                            }
                        }
                        // An empty day passes null to the adapter instead of an empty list.
                        if (dayArrangeList.size() > 0) {
                            scheduleAdapter.setNewData(dayArrangeList);
                        } else {
                            scheduleAdapter.setNewData(null);
                        }
                    }
                });
    }


}
