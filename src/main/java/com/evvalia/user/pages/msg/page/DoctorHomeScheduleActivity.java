/*
 * Shows one doctor's bookable schedule over two months and returns the chosen slot to the calling
 * activity. The doctor id comes from the intent. A two-month request then sets the calendar's
 * range, its per-day markers and one tab per month. Only after that are the calendar listeners
 * attached and the selected or current day's slots loaded. Picking a day reloads the slot list,
 * tab taps and calendar paging keep each other in step, and the add button packs the chosen slot
 * into a DocHomePageReserveBean returned as the activity result.
 */
package com.evvalia.user.pages.msg.page;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.evvalia.api.bean.doctor.workbench.DayArrangeBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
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
import com.evvalia.commonwidget.tablayout.widget.MsgView;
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

public class DoctorHomeScheduleActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {

    /**
     * Indexed by Calendar.getWeek() and by TimeUtils.getWeekIndex(), so index 0 must stay Sunday
     * and the array must keep all seven entries in this order.
     */
    private static final String[] WEEK_LABELS = new String[]{"（周日）", "（周一）", "（周二）", "（周三）", "（周四）", "（周五）", "（周六）"};

    @BindView(R.id.view_action_bar)
    EvvaliaActionBar viewActionBar;
    @BindView(R.id.tl_schedule)
    CommonTabLayout tlSchedule;
    @BindView(R.id.msg_clinic)
    MsgView msgClinic;
    @BindView(R.id.tv_clinic)
    TextView tvClinic;
    @BindView(R.id.msg_surgery)
    MsgView msgSurgery;
    @BindView(R.id.tv_surgery)
    TextView tvSurgery;
    @BindView(R.id.calendar_view)
    CalendarView mCalendarView;
    @BindView(R.id.rv_schedule)
    RecyclerView rvSchedule;
    @BindView(R.id.calendar_layout)
    CalendarLayout calendarLayout;
    /**
     * Month tabs built from the two-month response, one entry for each month that has a non-empty
     * month string, then handed to tlSchedule.
     */
    ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    @BindView(R.id.tv_add)
    SuperTextView tvAdd;
    /**
     * Intent extra read in initParams; its value is sent as docId in both the two-month and the
     * single-day request.
     */
    public static final String DOC_ID_KEY = "docId";
    String doctorId;

    ScheduleAdapter scheduleAdapter;
    /**
     * Title text of the list header, created in initHeaderView; updateHeaderTitle and
     * getSelectedDateOrToday write to it, so it has to exist before either of them runs.
     */
    TextView headerTitleView;
    /**
     * Result extra key under which onViewClicked returns the DocHomePageReserveBean together with
     * RESULT_OK.
     */
    public static final String RESERVE_PARAMS_KEY = "reserve_params";

    /**
     * Requests the doctor's arrangements for two months and, on success, builds the calendar
     * range, the day markers and the month tabs before loading the first day's slots.
     */
    private void loadTwoMonthArrange() {
        HashMap<String, String> params = new HashMap<>();
        params.put("docId", doctorId);
        FansRequestUtil.getInstance()
                .getTwoMonthArrange(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<TwoMonthArrangeBean>() {


                    @Override
                    protected void onSuccess(@NotNull TwoMonthArrangeBean twoMonthArrangeBean) {
                        arrangeData = twoMonthArrangeBean;
                        Map<String, Calendar> map = new HashMap<>();
                        for (int i = 0; i < twoMonthArrangeBean.data.size(); i++) {
                            if (twoMonthArrangeBean.data.get(i) != null && !TextUtils.isEmpty(twoMonthArrangeBean.data.get(i).month)) {
                                // The month string is split on '-' and its second part, with the
                                // leading zero trimmed, becomes the tab label, so a part of '05'
                                // gives a '5月' tab.
                                String[] monthSplit = twoMonthArrangeBean.data.get(i).month.split("-");
                                tabEntities.add(new TabBean(FormatUtils.trimLeadingZero(monthSplit[1]) + "月"));
                            }
                            for (int j = 0; j < twoMonthArrangeBean.data.get(i).arrangeList.size(); j++) {
                                String dayDate = twoMonthArrangeBean.data.get(i).arrangeList.get(j).dayDate;
                                if (TextUtils.isEmpty(dayDate)) {
                                    continue;
                                }
                                // dayDate is read by fixed offsets as yyyy-MM-dd: characters 0–3
                                // give the year, 5–6 the month and 8–9 the day; a shorter or
                                // differently laid out string throws here.
                                int year = Integer.valueOf(dayDate.substring(0, 4));
                                int month = Integer.valueOf(dayDate.substring(5, 7));
                                int day = Integer.valueOf(dayDate.substring(8, 10));
                                boolean diagnoseArrange = twoMonthArrangeBean.data.get(i).arrangeList.get(j).isArrangeDiagnose;
                                boolean surgeryArrange = twoMonthArrangeBean.data.get(i).arrangeList.get(j).isArrangeSurgery;
                                Calendar cal = buildCalendar(year, month, day, diagnoseArrange, surgeryArrange);
                                // A later entry for the same day replaces the earlier one in the
                                // marker map.
                                map.put(cal.toString(), cal);
                                // The first entry of the first month sets the start of the
                                // selectable range and the last entry of the last month sets its
                                // end, so the range is only right when the server lists days in
                                // date order.
                                if (i == 0 && j == 0) {
                                    startYear = year;
                                    startMonth = month;
                                    startDay = day;
                                }
                                if (i == twoMonthArrangeBean.data.size() - 1 && j == twoMonthArrangeBean.data.get(i).arrangeList.size() - 1) {
                                    endYear = year;
                                    endMonth = month;
                                    endDay = day;
                                }
                            }
                        }
                        mCalendarView.setRange(startYear, startMonth, startDay, endYear, endMonth, endDay);
                        mCalendarView.setSchemeDate(map);
                        tlSchedule.setTabData(tabEntities);
                        // Listeners are attached only after arrangeData, the range and the tabs
                        // are in place, because onMonthChange reads arrangeData and switches tabs.
                        registerCalendarListeners();
                        // Loads either the day already selected in the calendar or, when none is
                        // selected, today's date.
                        String ymd = getSelectedDateOrToday();
                        loadDayArrangements(ymd);
                    }
                });
    }

    private void registerCalendarListeners() {
        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mCalendarView.setOnCalendarInterceptListener(this);
    }

    /**
     * Inflates the row shown above the schedule list; it takes the first adapter position, which
     * onViewClicked allows for when it maps a selection to a slot.
     */
    private void initHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_schedule_header, null);
        headerTitleView = view.findViewById(R.id.tv_header_title);
        scheduleAdapter.addHeaderView(view);
    }


    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    /**
     * Runs for each selectable day the user picks; it rebuilds the header title and reloads that
     * day's slots using a zero-padded date, so month 3, day 9 becomes '-03-09'.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        updateHeaderTitle(calendar);
        String selectedDay = calendar.getYear() + "-" + FormatUtils.padTwoDigits(calendar.getMonth()) + "-" + FormatUtils.padTwoDigits(calendar.getDay());
        loadDayArrangements(selectedDay);
    }

    /**
     * Writes the zero-padded month and day, for example '03月09日 ', followed by the weekday label
     * into the list header.
     */
    public void updateHeaderTitle(Calendar calendar) {
        String weekName = WEEK_LABELS[calendar.getWeek()];
        headerTitleView.setText(FormatUtils.padTwoDigits(calendar.getMonth()) + "月" + FormatUtils.padTwoDigits(calendar.getDay()) + "日 " + weekName);
    }

    /**
     * Starts the two-month request; its success handler uses tlSchedule, the adapter and
     * headerTitleView, so those must be set up by the time the response arrives.
     */
    @Override
    protected void initViews() {
        loadTwoMonthArrange();

    }

    /**
     * Styles the month tabs, creates the list adapter with its header row and links tab taps to
     * calendar paging.
     */
    @Override
    protected void initData() {

        tlSchedule.setIconVisible(false);
        tlSchedule.setIndicatorColor(Color.parseColor("#2CD6B1"));
        tlSchedule.setIndicatorCornerRadius(ViewUtils.dpToPx(this, 2.0F));
        tlSchedule.setIndicatorWidth(15.0F);
        tlSchedule.setTextSelectColor(Color.parseColor("#2CD6B1"));
        tlSchedule.setTextUnselectColor(Color.parseColor("#666666"));
        tlSchedule.setTextsize(15.0F);
        tlSchedule.setTabPadding(12.0F);
        rvSchedule.setLayoutManager(new LinearLayoutManager(this));
        scheduleAdapter = new ScheduleAdapter(this);
        rvSchedule.setAdapter(scheduleAdapter);
        initHeaderView();
        tlSchedule.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tabs only page the calendar when exactly two months came back: tab 0 scrolls to
                // the previous month and tab 1 to the next.
                if (arrangeData != null && arrangeData.data != null && arrangeData.data.size() == 2) {
                    if (position == 0) {
                        mCalendarView.scrollToPrevMonth();
                    } else if (position == 1) {
                        mCalendarView.scrollToNextMonth();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void initParams() {
        doctorId = getIntent().getStringExtra(DOC_ID_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_doctor_home_schedule;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Bounds of the selectable calendar range, filled from the first and last arrangement entries
     * in loadTwoMonthArrange.
     */
    int startYear, startMonth, startDay;

    int endYear, endMonth, endDay;
    /**
     * Last two-month response; it stays null until the request succeeds, and both the tab listener
     * and onMonthChange check for that.
     */
    TwoMonthArrangeBean arrangeData;

    /**
     * Builds the booking result from one slot of the loaded day and finishes the activity with it;
     * when the day has no slots, the tap does nothing.
     */
    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        DocHomePageReserveBean reserveBean = new DocHomePageReserveBean();
        if (selectedArranges.size() == 0) {
            return;
        }
        // A lone slot is used as is, even if the user never tapped it in the list.
        if (selectedArranges.size() == 1) {
            reserveBean.bookType = selectedArranges.get(0).arrangeType;
            reserveBean.addressId = selectedArranges.get(0).addressId + "";
            reserveBean.hospital = selectedArranges.get(0).addressHospital + "";
            reserveBean.timeType = selectedArranges.get(0).timeType + "";
            reserveBean.address = selectedArranges.get(0).addressDetail + "";
            if (!TextUtils.isEmpty(selectedArranges.get(0).arrangeDate)) {
                // The display date's 年 and 月 become '-' and 日 is dropped, which turns the Chinese
                // date form into a dash-separated date.
                reserveBean.bookDate = selectedArranges.get(0).arrangeDate.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            }
            reserveBean.arrangeId = selectedArranges.get(0).arrangeId + "";
            reserveBean.hospitalProcess = selectedArranges.get(0).hospitalProcess + "";
            // Consult type and fee are copied only for arrangeType 1; other types leave those
            // fields unset.
            if (selectedArranges.get(0).arrangeType == 1) {
                reserveBean.consultType = selectedArranges.get(0).consultType + "";
                reserveBean.diagnosisAmount = selectedArranges.get(0).diagnoseAmount + "";
            }
        } else if (selectedArranges.size() >= 2) {
            // With two or more slots the user must pick one; one is subtracted to step over the
            // header row, so a result below zero means no slot was chosen and a toast asks for
            // one.
            int selectedPosition = scheduleAdapter.getSelectedPosition() - 1;
            if (selectedPosition < 0) {
                ToastUtils.showToast("请选择预约排班");
                return;
            }
            reserveBean.bookType = selectedArranges.get(selectedPosition).arrangeType;
            reserveBean.addressId = selectedArranges.get(selectedPosition).addressId + "";
            reserveBean.hospital = selectedArranges.get(selectedPosition).addressHospital + "";
            reserveBean.timeType = selectedArranges.get(selectedPosition).timeType + "";
            reserveBean.address = selectedArranges.get(selectedPosition).addressDetail + "";
            if (!TextUtils.isEmpty(selectedArranges.get(selectedPosition).arrangeDate)) {
                reserveBean.bookDate = selectedArranges.get(selectedPosition).arrangeDate.replaceAll("年", "-").replaceAll("月", "-").replaceAll("日", "");
            }
            reserveBean.arrangeId = selectedArranges.get(selectedPosition).arrangeId + "";
            reserveBean.hospitalProcess = selectedArranges.get(selectedPosition).hospitalProcess + "";
            if (selectedArranges.get(selectedPosition).arrangeType == 1) {
                reserveBean.consultType = selectedArranges.get(selectedPosition).consultType + "";
                reserveBean.diagnosisAmount = selectedArranges.get(selectedPosition).diagnoseAmount + "";
            }
        }
        Intent intent = new Intent();
        intent.putExtra(RESERVE_PARAMS_KEY, reserveBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Returns the calendar's selected day as yyyy-MM-dd. When the selected calendar has year 0,
     * which is treated as no selection, it falls back to today's date and also writes today's
     * title into the header.
     */
    public String getSelectedDateOrToday() {
        Calendar selectedCalendar = mCalendarView.getSelectedCalendar();
        String ymd = null;
        if (selectedCalendar.getYear() == 0) {
            int week = TimeUtils.getWeekIndex(TimeUtils.getYear(), TimeUtils.getMonth(), TimeUtils.getDay());
            String weekName = WEEK_LABELS[week];
            headerTitleView.setText(FormatUtils.padTwoDigits(Integer.valueOf(TimeUtils.getMonth())) + "月" + FormatUtils.padTwoDigits(Integer.valueOf(TimeUtils.getDay())) + "日" + weekName);
            ymd = TimeUtils.getYear() + "-" + FormatUtils.padTwoDigits(Integer.valueOf(TimeUtils.getMonth())) + "-" + FormatUtils.padTwoDigits(Integer.valueOf(TimeUtils.getDay()));
        } else {
            ymd = selectedCalendar.getYear() + "-" + FormatUtils.padTwoDigits(selectedCalendar.getMonth()) + "-" + FormatUtils.padTwoDigits(selectedCalendar.getDay());
        }
        return ymd;
    }

    /**
     * Makes a calendar day that counts as arranged when it has clinic or surgery slots, and adds
     * one labelled scheme for each kind present.
     */
    private Calendar buildCalendar(int year, int month, int day, boolean diagnoseArrange, boolean surgeryArrange) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setArrange(diagnoseArrange || surgeryArrange);
        if (diagnoseArrange) {
            calendar.addScheme(0xFF4D9DFF, "门诊");
        }
        if (surgeryArrange) {
            calendar.addScheme(0xFFFF595F, "手术");
        }
        return calendar;
    }

    /**
     * Slots of the day loaded last; the adapter shows them and onViewClicked picks the booked one
     * from them by index.
     */
    public List<DayArrangeBean.DataBean> selectedArranges = new ArrayList<>();

    /**
     * Fetches the slots of one yyyy-MM-dd day and replaces the contents of selectedArranges with
     * them.
     */
    private void loadDayArrangements(String dayDate) {
        JsonObject params = new JsonObject();
        params.addProperty("docId", doctorId);
        params.addProperty("dayDate", dayDate);
        FansRequestUtil.getInstance()
                .getDayArrange(params)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<DayArrangeBean>() {

                    @Override
                    protected void onSuccess(@NotNull DayArrangeBean dayArrangeBean) {
                        // Cleared before refilling, so slots of the previous day never mix with
                        // those of the new one.
                        selectedArranges.clear();
                        for (int i = 0; i < dayArrangeBean.data.size(); i++) {
                            // A whole-day arrangement is listed as two separate half-day entries
                            if (dayArrangeBean.data.get(i).timeType == 3) {
                                // A timeType 3 entry is expanded into two clones set to timeType 1
                                // and 2, so one whole-day entry yields two list rows that can each
                                // be booked.
                                DayArrangeBean.DataBean forenoon = dayArrangeBean.data.get(i).clone();
                                forenoon.timeType = 1;
                                selectedArranges.add(forenoon);
                                DayArrangeBean.DataBean afternoon = dayArrangeBean.data.get(i).clone();
                                afternoon.timeType = 2;
                                selectedArranges.add(afternoon);
                            } else {
                                selectedArranges.add(dayArrangeBean.data.get(i));
                            }

                        }
                        scheduleAdapter.setData(selectedArranges);

                    }

                });
    }

    /**
     * Keeps the tab bar in step with calendar paging by selecting the tab whose trimmed month part
     * equals the new month number; the year is not compared.
     */
    @Override
    public void onMonthChange(int year, int month) {
        if (arrangeData != null && arrangeData.data != null) {
            for (int i = 0; i < arrangeData.data.size(); i++) {
                String[] monthSplit = arrangeData.data.get(i).month.split("-");
                if (TextUtils.equals(month + "", FormatUtils.trimLeadingZero(monthSplit[1]))) {
                    tlSchedule.setCurrentTab(i);
                }
            }
        }
    }

    /**
     * Returning true blocks the day, so only days marked as arranged in buildCalendar can be
     * selected.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return !calendar.isArrange;
    }

    /**
     * Runs for blocked days; the toast saying the doctor is off that day appears only when the
     * block came from a click.
     */
    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
        if(!calendar.isArrange&&isClick){
            ToastUtils.showToast("医生当天休息哦，看看其他时间吧~");
        }

    }
}
