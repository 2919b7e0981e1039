/*
 * Runs the app's booking flows screen by screen against the test backend's seed doctors, using the
 * tapping and lookup helpers of DoctorJobsTest. Robolectric only records started activities and
 * set results, so each step follows the next screen and returnTo feeds a screen's result back to
 * its caller by hand. Outcomes are read from the intents a flow ends with, from toasts for refused
 * forms, and, for bookings, from the order list fetched through the app's own API.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.DoctorJobsTest.dialog;
import static com.evvalia.user.jobs.DoctorJobsTest.doctorPage;
import static com.evvalia.user.jobs.DoctorJobsTest.follow;
import static com.evvalia.user.jobs.DoctorJobsTest.home;
import static com.evvalia.user.jobs.DoctorJobsTest.row;
import static com.evvalia.user.jobs.DoctorJobsTest.rows;
import static com.evvalia.user.jobs.DoctorJobsTest.see;
import static com.evvalia.user.jobs.DoctorJobsTest.tap;
import static com.evvalia.user.jobs.DoctorJobsTest.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.bean.doctor.workbench.ArrangeBean;
import com.evvalia.api.bean.user.order.OrderListBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.user.databinding.AdapterHomeReceiveSurgeryBinding;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.cases.page.CaseEditActivity;
import com.evvalia.user.pages.home.page.DoctorDetailActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.pages.msg.page.DoctorHomeScheduleActivity;
import com.evvalia.user.pages.mine.page.SelectPatientActivity;
import com.evvalia.user.pages.reserve.page.BeautyAppealActivity;
import com.evvalia.user.pages.reserve.page.BeautyMatchingDocActivity;
import com.evvalia.user.pages.reserve.page.FindDocActivity;
import com.evvalia.user.pages.reserve.page.FindDocProjectDetailActivity;
import com.evvalia.user.pages.reserve.page.InviteDocActivity;
import com.evvalia.user.pages.reserve.page.InviteSuccessActivity;
import com.evvalia.user.pages.reserve.page.MatchingDocActivity;
import com.evvalia.user.pages.reserve.page.MoreDocActivity;
import com.evvalia.user.pages.reserve.page.ReserveConsultSearchResultActivity;
import com.evvalia.user.pages.reserve.page.ReserveLinkedSurgeryActivity;
import com.evvalia.user.pages.reserve.page.ReserveProjectListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Booking a doctor, finding and inviting doctors, schedule slots. */
public class BookingJobsTest extends StandInTest {

    /** Hands the result the screen set back to the home screen that started it. */
    private static void returnTo(Activity home, Activity screen) {
        // Robolectric does not deliver results between activities; receiveResult matches the
        // screen's own starting intent to the request the caller made, so the caller passed must
        // be the activity that started this screen, not only a home screen.
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(home).receiveResult(screen.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** The card day ("MM-dd") of d1's first schedule entry of the type (1 consult, 2 surgery). */
    private static String slotDay(int type) {
        // Blocks on d1's schedule from the app's API; dayDate is cut after its first five
        // characters, so a yyyy-MM-dd date becomes the MM-dd that day cards show.
        for (ArrangeBean.DataBean day : FansRequestUtil.getApi().getDocArrange(JsonObjectUtils.newPut("docId", "d1")).blockingFirst().data) {
            if (day.arrangeType == type) return day.dayDate.substring(5);
        }
        // The seed must hold a slot of the type, or the test fails here rather than on a missing
        // card.
        throw new AssertionError("no schedule of type " + type);
    }

    @Test
    public void bookAScheduleSlotFromTheDoctorPage() {
        // Tapping the consult day's card opens a dialog whose button leads to the project picker.
        tap(doctorPage(), slotDay(1));
        tap(dialog("预约"), "预约");
        Dialog projects = dialog("更多项目");
        // Confirming with nothing picked must be refused before the real pick.
        tap(projects, "确定");
        toast("至少选择一个项目");
        ((View) see(projects, "双眼皮").getParent()).performClick();
        // The row around the project label takes the click, hence the parent above; confirming
        // then opens the chat with d1.
        tap(projects, "确定");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    @Test
    public void bookByDoctorNameRefusesEmptyFormsAndOpensTheReservation() {
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        // Each tap checks one refusal in order: no project, then by-doctor mode with an empty
        // name, then a one-character name that does go through.
        tap(home, "立即预约");
        toast("请至少约一个项目");
        tap(home, "约医生");
        tap(home, "立即预约");
        toast("请输入一位医生");
        ((EditText) home.findViewById(R.id.et_search_input)).setText("王");
        tap(home, "立即预约");
        ReserveConsultSearchResultActivity result = follow(ReserveConsultSearchResultActivity.class);
        tap(result, "预约");
        // The result screen's pick only reaches home once handed back, after which home opens the
        // surgery-linking screen with a bean for d1 and bookType 2.
        returnTo(home, result);
        DocHomePageReserveBean bean = (DocHomePageReserveBean) follow(ReserveLinkedSurgeryActivity.class)
                .getIntent().getSerializableExtra("dataInfo");
        assertEquals("d1", bean.docId);
        assertEquals(2, bean.bookType);
    }

    @Test
    public void findADoctorForMeFromProjectsToMatchedDoctors() {
        tap(home(HomeActivity.TAB_RESERVE), "帮我找医生");
        FindDocActivity find = follow(FindDocActivity.class);
        // Next without a project and confirm without a surgery time are each refused before the
        // form is completed.
        tap(find, "下一步");
        toast("请选择项目");
        BeautyAppealActivity appeal = appeal(find);
        tap(appeal, "确定");
        toast("请选择手术时间");
        ((View) appeal.findViewById(R.id.tv_surgery_time).getParent()).performClick();
        row(dialog("一个月内"), "一个月内");
        tap(appeal, "确定");
        BeautyMatchingDocActivity matching = follow(BeautyMatchingDocActivity.class);
        see(matching, "王明");
        // The seed yields two matched rows for this appeal; the city test below narrows it to one.
        assertEquals(2, rows(matching.getWindow().getDecorView()));
        tap(matching, "立即咨询");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
        // The consultation records the picked projects joined by a plus sign, read back as the
        // newest order.
        assertEquals("双眼皮+吸脂", latestConsult().projectName);
    }

    /** The newest consultation of the order list, as the app fetches it. */
    private static OrderListBean.DataBean.RecordsBean latestConsult() {
        // Order type 1 lists consultations; get(0) is the newest and throws if the list is empty.
        return FansRequestUtil.getApi().getOrderList(JsonObjectUtils.newPut("orderType", "1").buildToRequestBody()).blockingFirst().data.records.get(0);
    }

    @Test
    public void inviteADoctorNotOnThePlatformThenPickAnother() {
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        tap(home, "约医生");
        ((EditText) home.findViewById(R.id.et_search_input)).setText("赵");
        tap(home, "立即预约");
        ReserveConsultSearchResultActivity result = follow(ReserveConsultSearchResultActivity.class);
        // A surname no seed doctor has leaves zero result rows before inviting one.
        assertEquals(0, rows(result.getWindow().getDecorView()));
        tap(result, "添加");
        InviteDocActivity invite = follow(InviteDocActivity.class);
        tap(invite, "邀请医生");
        Dialog form = dialog("邀请");
        tap(form, "邀请");
        // The form checks the name first, then the city: a one-character city is refused and a
        // two-character one accepted.
        toast("请输入正确的医生姓名");
        ((EditText) form.findViewById(R.id.et_invite_doc_name)).setText("赵一");
        ((EditText) form.findViewById(R.id.et_invite_doc_city)).setText("沪");
        tap(form, "邀请");
        toast("请输入正确的城市");
        ((EditText) form.findViewById(R.id.et_invite_doc_city)).setText("上海");
        tap(form, "邀请");
        toast("邀请成功");
        tap(follow(InviteSuccessActivity.class), "看看更多医生");
        MoreDocActivity more = follow(MoreDocActivity.class);
        tap(more, "预约");
        // MoreDocActivity answers with the picked doctor's id as its result rather than opening a
        // screen.
        assertEquals("d1", shadowOf(more).getResultIntent().getStringExtra("resultId"));
    }

    @Test
    public void linkASurgeryFromASurgeryDaySlot() {
        tap(doctorPage(), slotDay(2));
        tap(dialog("预约"), "预约");
        ReserveLinkedSurgeryActivity linked = follow(ReserveLinkedSurgeryActivity.class);
        see(linked, "王明");
        // Submit is refused three times in field order: consultation done, a project, how the
        // doctor was found.
        tap(linked, "提交");
        toast("请选择是否面诊过");
        tap(linked, "面诊过");
        tap(linked, "提交");
        toast("请至少选择一个预约项目");
        tap(linked, "双眼皮");
        tap(linked, "提交");
        toast("请选择了解的医生途径");
        tap(linked, "朋友推荐");
        tap(linked, "提交");
        SelectPatientActivity patients = follow(SelectPatientActivity.class);
        row(patients, "林小鹿");
        // The chosen patient goes back to the linking screen, its caller, which then opens the
        // chat with d1.
        returnTo(linked, patients);
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    @Test
    public void bookByProjectAndNameSubmitsTheBookingAndOpensTheDoctorDetail() {
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        ((EditText) home.findViewById(R.id.et_search_input)).setText("双");
        tap(home, "搜索医生、项目");
        Dialog projects = dialog("更多项目");
        ((View) see(projects, "双眼皮").getParent()).performClick();
        // Tapping the search field opens the project picker; the pick then shows on home before
        // the doctor name is typed.
        tap(projects, "确定");
        see(home, "双眼皮");
        ((EditText) home.findViewById(R.id.et_search_input)).setText("王明");
        tap(home, "立即预约");
        ReserveConsultSearchResultActivity result = follow(ReserveConsultSearchResultActivity.class);
        tap(result, "预约");
        returnTo(home, result);
        DoctorDetailActivity detail = follow(DoctorDetailActivity.class);
        // The detail screen must show both the doctor's hospital and a licence section after the
        // booking.
        see(detail, "上海美华医院");
        see(detail, "医师资格证");
    }

    @Test
    public void upcomingSurgeriesDropOnAReasonAndContactTheDoctor() {
        login("13800000001");
        // a booking without a surgery date waits off the list: its card would open the case editor, which needs the date
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", "d3").put("bookType", 1)
                .put("projectName", "隆鼻")).blockingFirst();
        // Two booked orders become the two upcoming surgery cards awaited below.
        PublishJobsTest.bookedOrder();
        PublishJobsTest.bookedOrder();
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        RecyclerView surgeries = home.findViewById(R.id.rv_department);
        waitUntil(() -> surgeries.getAdapter().getItemCount() == 2);
        tap(home, "不感兴趣");
        // Picking a reason in the dialog drops one card, leaving the one whose contact button
        // opens the chat.
        row(dialog("听不懂医生太专业的讲解"), "听不懂医生太专业的讲解");
        waitUntil(() -> surgeries.getAdapter().getItemCount() == 1);
        tap(home, "联系医生");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    @Test
    public void writeACaseFromAnUpcomingSurgeryCardAndAddAfterPhotos() throws Exception {
        login("13800000002");
        PublishJobsTest.bookedOrder();
        RecyclerView surgeries = home(HomeActivity.TAB_RESERVE).findViewById(R.id.rv_department);
        // Waits for the holder too, since the header of a card not yet bound would be null.
        waitUntil(() -> surgeries.getAdapter().getItemCount() == 1 && surgeries.findViewHolderForAdapterPosition(0) != null);
        ((BaseBindingViewHolder<AdapterHomeReceiveSurgeryBinding>) surgeries.findViewHolderForAdapterPosition(0)).getBinding().headerLayout.performClick();
        CaseEditActivity edit = follow(CaseEditActivity.class);
        RecyclerView days = edit.findViewById(R.id.rv_list);
        int before = days.getAdapter().getItemCount();
        // Scrolls to the last row and lets layout run for 100 ms so the add-photos button is on
        // screen to be tapped.
        days.scrollToPosition(before - 1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        tap(edit, "＋ 添加术后照片");
        PublishJobsTest.pick(PublishJobsTest.photos("after", 2));
        // Two picked after-photos must add at least one row to the day list.
        waitUntil(() -> days.getAdapter().getItemCount() > before);
    }

    @Test
    public void aPickedCityNarrowsTheMatchedDoctorsAfterTheMatchingTips() {
        tap(home(HomeActivity.TAB_RESERVE), "帮我找医生");
        BeautyAppealActivity appeal = appeal(follow(FindDocActivity.class));
        ((View) appeal.findViewById(R.id.tv_surgery_time).getParent()).performClick();
        row(dialog("一个月内"), "一个月内");
        ((View) appeal.findViewById(R.id.tv_surgery_city).getParent()).performClick();
        Dialog cities = dialog("北京");
        row(cities, "北京");
        tap(cities, "确定");
        // Picking a city shows it on the form, and the match after the tips dialog keeps one
        // doctor.
        see(appeal, "北京");
        tap(appeal, "确定");
        dialog("正在为您匹配擅长该项目的医生");
        BeautyMatchingDocActivity matching = follow(BeautyMatchingDocActivity.class);
        see(matching, "张宁");
        assertEquals(1, rows(matching.getWindow().getDecorView()));
    }

    @Test
    public void bookByProjectWithoutANameBooksTheMatchedDoctor() {
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        EditText input = home.findViewById(R.id.et_search_input);
        input.setText("王");
        // Typing part of a name raises a suggestion popup; its row fills the input with the full
        // name.
        waitUntil(() -> shadowOf(app()).getLatestPopupWindow() != null);
        row(CaseJobsTest.laidOut(shadowOf(app()).getLatestPopupWindow().getContentView()), "王明");
        assertEquals("王明", input.getText().toString());
        tap(home, "搜索医生、项目");
        ReserveProjectListActivity projects = follow(ReserveProjectListActivity.class);
        // The project list loads its two tags after opening, so the test waits for both before
        // picking one.
        waitUntil(() -> rows(projects.findViewById(R.id.rv_project_tag)) == 2);
        row(projects.findViewById(R.id.rv_project_tag), "眼部");
        tap(projects, "确定");
        returnTo(home, projects);
        see(home, "眼部");
        // Clearing the name switches the booking to matching by project alone.
        input.setText("");
        tap(home, "立即预约");
        MatchingDocActivity matching = follow(MatchingDocActivity.class);
        // The booking button is searched for only within the matched doctor's row, so it books d3
        // rather than the first row's doctor.
        View doctor = CaseJobsTest.row(see(matching, "张宁"));
        assertEquals(2, rows(matching.getWindow().getDecorView()));
        DoctorJobsTest.find(doctor, "预约").performClick();
        returnTo(home, matching);
        assertEquals("d3", follow(DoctorDetailActivity.class).getIntent().getStringExtra("DSD"));
        OrderListBean.DataBean.RecordsBean booked = latestConsult();
        // The newest consultation carries the matched doctor's hospital and the picked tag.
        assertEquals("北京悦容医院 眼部", booked.address + " " + booked.projectName);
    }

    @Test
    public void linkAnExistingSurgeryStoresTheLinkAndOpensTheDoctorPage() throws Exception {
        login("13800000001");
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", "d1").put("bookType", 1)
                .put("projectName", "隆鼻")).blockingFirst();
        // Picking a surgery-day slot now lists the existing booking, marked as not yet consulted,
        // to link to.
        tap(doctorPage(), slotDay(2));
        tap(dialog("预约"), "预约");
        ReserveLinkedSurgeryActivity linked = follow(ReserveLinkedSurgeryActivity.class);
        waitUntil(() -> linked.findViewById(R.id.rv_surgery_list) != null);
        see(linked.findViewById(R.id.rv_surgery_list), "未面诊");
        row(linked.findViewById(R.id.rv_surgery_list), "隆鼻");
        tap(dialog("您确定关联隆鼻，这个项目吗"), "确定");
        assertEquals("d1", follow(DoctorHomePageActivity.class).getIntent().getStringExtra("DSD"));
        // Reads the raw order JSON with a separate OkHttpClient, sending the stored token in the
        // app's token header, so the relationId field can be checked directly.
        okhttp3.Request list = new okhttp3.Request.Builder().url(BackendServer.baseUrl() + "fans/order/getOrderList")
                .header(FansRequestUtil.TOKEN_HEADER, UserUtils.getToken())
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), "{}")).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(list).execute()) {
            com.google.gson.JsonArray orders = com.google.gson.JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records");
            // With the newest order first, the new booking's relationId must equal the orderNo of
            // the booking it was linked to.
            assertEquals(orders.get(1).getAsJsonObject().get("orderNo"), orders.get(0).getAsJsonObject().get("relationId"));
        }
    }

    @Test
    public void aSearchedDoctorsDetailFetchesAndShowsTheProfile() {
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        tap(home, "约医生");
        ((EditText) home.findViewById(R.id.et_search_input)).setText("王");
        tap(home, "立即预约");
        tap(follow(ReserveConsultSearchResultActivity.class), "详情");
        // The dialog is found by the doctor's introduction text, then checked for hospital and
        // both specialties.
        Dialog profile = dialog("从业二十年，擅长眼部与鼻部整形。");
        see(profile, "上海美华医院");
        see(profile, "眼部整形");
        see(profile, "鼻部整形");
    }

    /** Picks 眼部 and 身体, then 双眼皮 and 吸脂, on the find-a-doctor screens: the appeal form that follows. */
    private static BeautyAppealActivity appeal(FindDocActivity find) {
        // Two categories are picked so the detail screen offers projects from both.
        row(find, "眼部");
        row(find, "身体");
        tap(find, "下一步");
        FindDocProjectDetailActivity detail = follow(FindDocProjectDetailActivity.class);
        row(detail, "双眼皮");
        row(detail, "吸脂");
        tap(detail, "下一步");
        return follow(BeautyAppealActivity.class);
    }

    /** A tall screen, so the day's slots show below the month. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void bookASlotFromTheScheduleCalendar() {
        DoctorHomePageActivity page = doctorPage();
        tap(page, "查看全部");
        DoctorHomeScheduleActivity schedule = follow(DoctorHomeScheduleActivity.class);
        RecyclerView slots = schedule.findViewById(R.id.rv_schedule);
        // More than one slot row means the schedule has loaded before a day is touched.
        waitUntil(() -> slots.getAdapter().getItemCount() > 1);
        tapDay(schedule.findViewById(R.id.calendar_view), slotDay(1));
        see(schedule, "特需门诊");
        // Adding without picking a slot is refused; after picking, the result goes back to the
        // doctor page, which opens the project picker.
        tap(schedule, "添加日程");
        toast("请选择预约排班");
        tap(schedule, "特需门诊");
        tap(schedule, "添加日程");
        returnTo(page, schedule);
        Dialog projects = dialog("更多项目");
        ((View) see(projects, "隆鼻").getParent()).performClick();
        tap(projects, "确定");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    /** Touches the day ("MM-dd", this month or the next) on the month page: 7 columns from Sunday, 50dp rows. */
    private static void tapDay(CalendarView calendar, String day) {
        // Starts from today; if the slot's month differs, the calendar and this date both move one
        // month ahead, so a day beyond next month would be missed.
        java.util.Calendar date = java.util.Calendar.getInstance();
        if (date.get(java.util.Calendar.MONTH) + 1 != Integer.parseInt(day.substring(0, 2))) {
            calendar.scrollToNextMonth();
            date.add(java.util.Calendar.MONTH, 1);
        }
        date.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // The cell index counts blank leading days plus the day of month, from zero: if the 1st is
        // a Wednesday (DAY_OF_WEEK 4) the 15th is 3 + 14 = 17, column 17 % 7 = 3, row 17 / 7 = 2.
        int cell = date.get(java.util.Calendar.DAY_OF_WEEK) - 1 + Integer.parseInt(day.substring(3)) - 1;
        ViewPager months = (ViewPager) calendar.getChildAt(0);
        // Idling lets the month change and layout settle before positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < months.getChildCount(); i++) {
            View month = months.getChildAt(i);
            // The pager keeps neighbouring months as children; only the one whose left edge equals
            // the scroll offset is on screen.
            if (month.getLeft() != months.getScrollX()) continue;
            // Aims at the cell's centre; month.getWidth() / 7 is integer division. For row 2 at
            // density 2, y = 2.5 × 50 × 2 = 250 pixels.
            float x = (cell % 7 + 0.5f) * (month.getWidth() / 7), y = (cell / 7 + 0.5f) * 50 * month.getResources().getDisplayMetrics().density;
            // A down and an up at the same point, both at time 0, make a tap for the month view's
            // touch handling.
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
    }
}
