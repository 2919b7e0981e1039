/*
 * Drives the messaging screens end to end under Robolectric against BackendServer. Each test seeds
 * messages with BackendServer.say or sysMsg, builds a screen, then waits until the seeded or sent
 * content shows up in its views. Most chat tests log in through chat() and wait for the IM socket
 * with awaitSocket. They read the chat either through messages(), the adapter's data list, or
 * through row(), a laid-out view holder. The await helper moves the main looper's clock 200 ms on
 * every poll, because the screens post their reloads with delays. A bus observer registered before
 * each test and removed after it collects the greetings that awaitSocket checks.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewpager.widget.ViewPager;
import com.evvalia.commonwidget.calendar.CalendarView;
import com.evvalia.user.pages.msg.model.msgType.TipMsgBean;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import android.app.Activity;
import android.widget.AdapterView;
import android.widget.EditText;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.Observer;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.pages.msg.model.msgType.PictureMsgBean;
import com.evvalia.user.pages.msg.model.msgType.VoiceMsgBean;
import com.evvalia.user.pages.msg.model.msgType.VideoMsgBean;
import com.evvalia.commonwidget.video.VideoPlayerActivity;
import com.evvalia.commonwidget.audio.AudioManager;
import com.evvalia.user.pages.msg.model.msgType.SelectedReceiveProjectMsgBean;
import java.io.File;
import java.nio.file.Files;
import android.widget.ListView;

import com.evvalia.backend.BackendServer;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.mine.page.EsignRealNameActivity;
import com.evvalia.user.pages.order.page.OrderPayActivity;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;
import com.evvalia.user.pages.msg.page.ScheduleActivity;
import com.evvalia.user.pages.msg.page.SysMsgActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.google.gson.JsonObject;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.utils.im.ImConnectUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * login, waitUntil, waitForCalls, nextStarted and texts are not defined or imported here, so they
 * come from StandInTest.
 */
public class MessageJobsTest extends StandInTest {

    /** The stand-in's greeting on a new IM socket (sendScope 10), sent once it has taken the socket. */
    private final List<String> greetings = new ArrayList<>();
    private final Observer<String> greeting = greetings::add;

    @Before
    public void observeGreetings() {
        // observeForever needs no lifecycle owner, so the observer stays attached until it is
        // removed. Registering before the test body means a greeting that arrives soon after login
        // is not missed.
        LiveEventBus.get("3", String.class).observeForever(greeting);
    }

    @After
    public void stopObservingGreetings() {
        // Without this, the shared bus would keep feeding the lists of earlier test instances.
        LiveEventBus.get("3", String.class).removeObserver(greeting);
    }

    /** Waits until the stand-in has taken the IM socket, so that what it sends back reaches the app. */
    private void awaitSocket() {
        // Needs both signs at once: at least one greeting has reached the bus, and the app's
        // socket manager reports a connection.
        await(() -> !greetings.isEmpty() && ImConnectUtil.socketManager.isConnected());
    }

    /** waitUntil with the main looper's clock moving (the app delays its reloads). */
    static void await(BooleanSupplier condition) {
        waitUntil(() -> {
            // Before each check, main-looper tasks due within the next 200 ms of the shadow clock
            // are run, so a delayed reload gets its turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** The texts of every row of a list (its adapter's views). */
    private static List<String> rows(AdapterView<?> list) {
        List<String> out = new ArrayList<>();
        // Asks the adapter for a fresh view of every position (convertView null), so rows that
        // were never laid out are read too; each row's texts are appended in position order.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.addAll(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    private static String text(String msg) {
        // Wraps a message in the JSON body given to say for text messages. For example, text("在吗")
        // gives {"msg":"在吗"}; the text is inserted as it is.
        return "{\"msg\":\"" + msg + "\"}";
    }

    /**
     * Seeds one text from each of two senders, then opens HomeActivity on tab index 2. It follows
     * the conversation list through a socket message, a disconnect with its reconnect banner, and
     * a tap that opens the chat.
     */
    @Test
    public void conversationListFollowsTheSocketAndOpensTheChat() {
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login("13800000001");
        BackendServer.say("d1", "u1", "1", "1", text("你好，请发照片"));
        BackendServer.say("d2", "u1", "1", "1", text("欢迎咨询"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("tab", 2)).setup().get();
        ListView list = home.findViewById(R.id.list_view);
        // Two senders give two sessions. The list fills only after the session request answers,
        // hence the wait rather than a direct check.
        await(() -> list.getAdapter().getCount() == 2);
        // containsAll ignores order, so the check does not depend on which session sorts first.
        assertTrue(rows(list).containsAll(Arrays.asList("王明", "你好，请发照片", "欢迎咨询")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_home_msg_badge).getVisibility());
        // a new message arrives over the socket (sendScope 20) and moves its session up
        awaitSocket();
        BackendServer.say("d1", "u1", "1", "1", text("在吗"));
        // rows() rebuilds every row view on each poll, so the check sees the adapter's newest
        // data.
        await(() -> rows(list).contains("在吗"));
        // a lost connection shows the banner; tapping it reconnects
        ImConnectUtil.disconnect();
        View banner = home.findViewById(R.id.net_error_tip);
        // The listener is checked as well as the visibility, so that the click below actually
        // reaches a handler.
        await(() -> banner.getVisibility() == View.VISIBLE && banner.hasOnClickListeners());
        banner.performClick();
        // The banner must hide and the socket report connected again before the list is used.
        await(() -> banner.getVisibility() == View.GONE && ImConnectUtil.socketManager.isConnected());
        // Position 0 is expected to be d1's session, which the socket message above moved to the
        // top.
        shadowOf(list).performItemClick(0);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("d1", chat.getStringExtra("otherImId"));
    }

    /**
     * Logs in, then builds a ChatActivity for the conversation named by otherImId and takes it
     * through create, start and resume with setup().
     */
    private static ChatActivity chat(String otherImId) {
        login("13800000001");
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("otherImId", otherImId)).setup().get();
    }

    private static List<BaseMsgBean> messages(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Casts to the BaseContainerAdapter of BaseMsgBean that the chat list is expected to use.
        // getData gives the message list, including items not yet laid out.
        return ((BaseContainerAdapter<BaseMsgBean>) list.getAdapter()).getData();
    }

    /**
     * Covers history, the empty-send guard, a typed text coming back over the socket, and a camera
     * picture that is uploaded and sent.
     */
    @Test
    public void chatShowsHistorySendsTextAndPicture() throws Exception {
        BackendServer.say("d1", "u1", "1", "1", text("请发送正脸照片"));
        ChatActivity chat = chat("d1");
        await(() -> texts(chat).contains("请发送正脸照片"));
        assertTrue(texts(chat).contains("王明"));
        // The count before the empty send; the later comparison proves the send added nothing.
        int shown = messages(chat).size();
        chat.findViewById(R.id.tv_send).performClick();
        // One second of clock lets any posted send work run before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("an empty field sends nothing", shown, messages(chat).size());
        // the sent text comes back over the socket, which connects on its own thread after the login,
        // once the history reloads have come (an answer replaces what the chat shows)
        awaitSocket();
        waitForCalls();
        ((EditText) chat.findViewById(R.id.et_content)).setText("好的，马上");
        chat.findViewById(R.id.tv_send).performClick();
        await(() -> texts(chat).contains("好的，马上"));
        // camera: the picture taken is uploaded and sent
        // FileProvider keeps the roots of the first test's temporary storage for the whole process
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        chat.findViewById(R.id.iv_more_functions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView functions = chat.findViewById(R.id.functions_recyclerView);
        // Position 1 of the functions grid is the camera entry. The click goes to the cell's
        // layout child rather than to the item view.
        functions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.layout).performClick();
        // The camera never runs: the test takes the intent the chat started for a result and
        // answers it itself.
        Intent capture = shadowOf(chat).getNextStartedActivityForResult().intent;
        // Three bytes are written at the chat's imagePath before the result arrives, so the upload
        // finds a non-empty file there.
        Files.write(new File(chat.imagePath).toPath(), new byte[]{1, 2, 3});
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);
        // The newest message is the last item of the list; the isEmpty check keeps get from being
        // called on an empty list.
        await(() -> !messages(chat).isEmpty() && messages(chat).get(messages(chat).size() - 1) instanceof PictureMsgBean);
        PictureMsgBean picture = (PictureMsgBean) messages(chat).get(messages(chat).size() - 1);
        assertTrue(picture.detailData.url.startsWith(BackendServer.baseUrl() + "files/"));
    }

    /**
     * Picks a video from the album entry, checks that both clip and cover were uploaded, and plays
     * the clip from its bubble.
     */
    @Test
    public void albumVideoGoesOutWithItsCoverAndPlaysFromTheList() throws Exception {
        ChatActivity chat = chat("d1");
        // the uploaded video goes out only while the IM socket is connected
        awaitSocket();
        chat.findViewById(R.id.iv_more_functions).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView functions = chat.findViewById(R.id.functions_recyclerView);
        // Position 0 of the functions grid opens the album picker; PublishJobsTest.pick answers it
        // with a video file.
        functions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        PublishJobsTest.pick(PublishJobsTest.video("chat_clip"));
        // The video bubble's click area exists only once the message is in the list and laid out.
        await(() -> chat.findViewById(R.id.fl_cha_video_click) != null);
        VideoMsgBean video = (VideoMsgBean) messages(chat).get(messages(chat).size() - 1);
        // The URL itself is the failure message. Both URLs must point at the backend's files/
        // path, with .mp4 for the clip and .jpg for the cover.
        assertTrue(video.detailData.url, video.detailData.url.startsWith(BackendServer.baseUrl() + "files/") && video.detailData.url.endsWith(".mp4"));
        assertTrue(video.detailData.cover, video.detailData.cover.startsWith(BackendServer.baseUrl() + "files/") && video.detailData.cover.endsWith(".jpg"));
        chat.findViewById(R.id.fl_cha_video_click).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.detailData.url, play.getStringExtra("url"));
    }

    /**
     * The w360dp-h800dp screen gives the calendar pages and the slot list a fixed size to lay out
     * and tap into.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void arrangementCardOpensTheDoctorsScheduleAndBooksASlot() throws Exception {
        login("13800000001");
        // Books through the API with bookType 1 so an order exists; records.get(0) is then taken
        // as that order's number.
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", "d1").put("bookType", 1)).blockingFirst();
        String orderNo = FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(new JsonObject())).blockingFirst().data.records.get(0).orderNo;
        // A message with the arguments "6" and "75" whose payload names the order and an empty
        // arrangeList; once rendered, its card carries the tv_more link.
        BackendServer.say("d1", "u1", "6", "75", "{\"orderNumber\":\"" + orderNo + "\",\"arrangeType\":2,\"arrangeList\":[]}");
        ChatActivity chat = chat("d1");
        await(() -> chat.findViewById(R.id.tv_more) != null);
        chat.findViewById(R.id.tv_more).performClick();
        Intent open = nextStarted();
        assertEquals(ScheduleActivity.class.getName(), open.getComponent().getClassName());
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, open).setup().get();
        // The size check waits for more texts than the title alone, that is, for the loaded
        // schedule.
        await(() -> texts(schedule).contains("医生手术排班表") && texts(schedule).size() > 3);
        // and the slots of the day it selects itself have come (a later answer would replace the tapped day's)
        waitForCalls();
        // the next surgery day of the doctor (Tue / Thu in the stand-in's seed), tapped on the calendar
        Calendar day = Calendar.getInstance();
        // Moves at least one day ahead and stops only on DAY_OF_WEEK 3 or 5. For example, from a
        // Thursday (5): Friday 6 is even, Saturday 7 and Sunday 1 are skipped, Monday 2 is even,
        // and the loop stops on Tuesday 3.
        do day.add(Calendar.DAY_OF_MONTH, 1);
        while (day.get(Calendar.DAY_OF_WEEK) % 2 == 0 || day.get(Calendar.DAY_OF_WEEK) == 7 || day.get(Calendar.DAY_OF_WEEK) == 1);
        // tapDay taps the page currently shown. When the chosen day falls in the next month, the
        // calendar is paged forward and given a second to settle first.
        if (day.get(Calendar.MONTH) != Calendar.getInstance().get(Calendar.MONTH)) {
            ((CalendarView) schedule.findViewById(R.id.calendar_view)).scrollToNext();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        tapDay(schedule.findViewById(R.id.calendar_view), day);
        RecyclerView slots = schedule.findViewById(R.id.rv_schedule);
        // The chosen day yields three slots; position 1 is the one picked below.
        await(() -> slots.getAdapter().getItemCount() == 3);
        assertTrue(texts(schedule).contains("上午09：30"));
        // the fast-click guard keeps the last click time of earlier tests, whose clocks ran further
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", 0L);
        schedule.findViewById(R.id.tv_add).performClick();
        // With no slot chosen, tv_add only shows this toast.
        assertEquals("请选择预约排班", ShadowToast.getTextOfLatestToast());
        // Moves the clock two seconds between the two taps on tv_add, so the fast-click guard
        // reset above does not take the second tap for a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        slots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_parent).performClick();
        schedule.findViewById(R.id.tv_add).performClick();
        // Booking finishes the schedule screen; a tip message then ends up at the end of the
        // chat's list.
        await(schedule::isFinishing);
        await(() -> !messages(chat).isEmpty() && messages(chat).get(messages(chat).size() - 1) instanceof TipMsgBean);
    }

    /** Taps a day on the month page of the calendar that shows it. */
    private static void tapDay(ViewGroup calendar, Calendar day) {
        // The calendar's first child is a ViewPager. The page on screen is the child whose left
        // edge equals the pager's scroll offset.
        ViewPager pager = (ViewPager) calendar.getChildAt(0);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) page = pager.getChildAt(i);
        }
        // The grid is Sunday-first: lead counts the empty cells before day 1 (Sunday gives 0).
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // For example, a month whose 1st is a Wednesday (DAY_OF_WEEK 4) gives lead 3. Day 15 then
        // gets index 3 + 14 = 17, which is column 17 % 7 = 3 and row 17 / 7 = 2.
        int lead = first.get(Calendar.DAY_OF_WEEK) - 1, index = lead + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Rows the month fills, rounded up: a 30-day month with lead 3 gives (3 + 30 + 6) / 7 = 5.
        int rows = (lead + day.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        // Aims at the cell's centre: in the example, 3.5/7 of the page width and 2.5/5 of its
        // height.
        float x = (index % 7 + 0.5f) * page.getWidth() / 7, y = (index / 7 + 0.5f) * page.getHeight() / rows;
        // A down then an up at the same point, with zero event times, reach the page as one tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Seeds two system messages, one with a link path and one without, then checks the link target
     * and that leaving the page marks them read.
     */
    @Test
    public void systemMessagesOpenTheirLinkAndAreReadOnLeaving() {
        login("13800000001");
        BackendServer.sysMsg("u1", "订单已支付", "您的订单已支付成功", "/orderList");
        BackendServer.sysMsg("u1", "活动通知", "新人福利已到账", "");
        SysMsgActivity page = Robolectric.buildActivity(SysMsgActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_sys_msg);
        // Waits for at least the two seeded messages.
        await(() -> list.getAdapter().getItemCount() >= 2);
        assertTrue(texts(page).containsAll(Arrays.asList("活动通知", "新人福利已到账", "订单已支付")));
        // Position 1 holds the first-seeded message, the one with a link path, so the list shows
        // the newer message first. Its path is turned into the scheme URL that SchemeActivity
        // receives.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent link = nextStarted();
        assertEquals(SchemeActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("yanyiu://user.evvalia360.cn/orderList", link.getDataString());
        page.finish();
        // Leaving the page is what marks the messages read. The API is polled until every returned
        // message has isRead "1".
        await(() -> FansRequestUtil.getApi().getSystemMsgList(PageUtils.pageParams(1)).blockingFirst().data.list
                .stream().allMatch(m -> "1".equals(m.isRead)));
    }

    /**
     * Seeds three cards with the type arguments 79, 80 and 83, and answers the first two through
     * their buttons. The empty-payload one supplies the tv_add tapped at the end.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void chatCardsAnswerThroughTheirCalls() {
        BackendServer.say("d1", "u1", "6", "79", "{\"title\":\"您更想了解哪方面？\"}");
        BackendServer.say("d1", "u1", "6", "80", "{\"title\":\"请选择感兴趣的项目\",\"projects\":[{\"name\":\"双眼皮\",\"projectId\":\"p1\"},{\"name\":\"隆鼻\",\"projectId\":\"p2\"}]}");
        BackendServer.say("d1", "u1", "6", "83", "{}");
        ChatActivity chat = chat("d1");
        // Both cards' buttons must be laid out before any of them is tapped.
        await(() -> chat.findViewById(R.id.tv_method) != null && chat.findViewById(R.id.rv_selected_list) != null);
        // the answers come back into the chat over the socket
        awaitSocket();
        chat.findViewById(R.id.tv_method).performClick();
        // The method card's answer comes back into the chat as the text 求方案.
        await(() -> texts(chat).contains("求方案"));
        // the project picker sends nothing until a project is picked
        chat.findViewById(R.id.tv_ok).performClick();
        RecyclerView projects = chat.findViewById(R.id.rv_selected_list);
        projects.findViewHolderForAdapterPosition(0).itemView.performClick();
        projects.findViewHolderForAdapterPosition(1).itemView.performClick();
        chat.findViewById(R.id.tv_ok).performClick();
        // a second tap before the answer sends nothing more
        chat.findViewById(R.id.tv_ok).performClick();
        // The two picked project names are joined with + in the sent answer.
        await(() -> texts(chat).contains("双眼皮+隆鼻"));
        // The picker card itself is marked submitted once its answer is in.
        await(() -> messages(chat).stream().anyMatch(m -> m instanceof SelectedReceiveProjectMsgBean && ((SelectedReceiveProjectMsgBean) m).detailData.isSubmit));
        // Exactly one copy proves that the second tap on tv_ok sent nothing.
        assertEquals(1, texts(chat).stream().filter("双眼皮+隆鼻"::equals).count());
        // the case invite opens the publishing choice
        chat.findViewById(R.id.tv_add).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeCaseDialog);
    }

    /**
     * Records a voice message through the press-to-talk view and checks that its file was
     * uploaded.
     */
    @Test
    public void pressToTalkSendsTheRecording() throws Exception {
        ChatActivity chat = chat("d1");
        // Switches to voice input: the text field hides and record_view takes its place.
        chat.findViewById(R.id.iv_voice).performClick();
        View record = chat.findViewById(R.id.record_view);
        assertEquals(View.GONE, chat.findViewById(R.id.et_content).getVisibility());
        // a voice message goes out only while the IM socket is connected
        awaitSocket();
        // and once the history has come (its answer replaces what the chat shows)
        waitForCalls();
        // The long press starts a recording.
        record.performLongClick();
        // the microphone's file (the test's recorder writes none)
        Files.write(new File(AudioManager.getInstance().getRecordPath()).toPath(), new byte[]{1, 2, 3});
        // Lifting the finger inside the view ends the recording and sends it.
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        await(() -> !messages(chat).isEmpty() && messages(chat).get(messages(chat).size() - 1) instanceof VoiceMsgBean);
        VoiceMsgBean voice = (VoiceMsgBean) messages(chat).get(messages(chat).size() - 1);
        // The recording's URL must point at the backend's files/ path.
        assertTrue(voice.detailData.url.startsWith(BackendServer.baseUrl() + "files/"));
    }

    /**
     * Books a consultation, marks it paid and has the doctor propose a visit day, then adds a
     * surgery order. In the chat it confirms the day and follows the unpaid card to the pay
     * screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void doctorsOrderCardsConfirmTheBookingAndGoToPay() {
        login("13800000001");
        OrderJobsTest.book("d1");
        // Right after the first booking the only order is the consultation.
        String consult = FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(new JsonObject())).blockingFirst().data.records.get(0).orderNo;
        BackendServer.markPaid(consult);
        // the doctor sends a visit date for the paid consultation: an order card in the chat
        BackendServer.proposeBooking(consult, "2026-12-20", false);
        // A second booking, for a surgery project; after it, records.get(0) is taken as this new
        // order rather than the consultation.
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", "d1").put("bookType", 2).put("projectName", "双眼皮")).blockingFirst();
        String surgery = FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(new JsonObject())).blockingFirst().data.records.get(0).orderNo;
        BackendServer.say("d1", "u1", "6", "64", "{\"cardType\":1,\"orderType\":2,\"orderNumber\":\"" + surgery + "\",\"projectName\":\"双眼皮\",\"appointTime\":\"待定\",\"hospital\":\"上海美华医院\"}");
        // a project order card shows its original amount struck through beside the discounted one
        BackendServer.say("d1", "u1", "6", "64", "{\"cardType\":1,\"orderType\":3,\"orderNumber\":\"" + surgery + "\",\"projectName\":\"双眼皮\",\"orderAmount\":\"12000\",\"discountAmount\":\"9800\",\"payAmount\":\"100\"}");
        ChatActivity chat = chat("d1");
        // tv_ok and text_view belong to different cards, so waiting for both means both have
        // rendered.
        await(() -> chat.findViewById(R.id.tv_ok) != null && chat.findViewById(R.id.text_view) != null);
        // The struck-through original amount and the discounted one appear as separate texts with
        // a ¥ sign.
        assertTrue(texts(chat).containsAll(Arrays.asList("医生为您安排了就诊时间，请确认", "2026-12-20", "双眼皮", "¥12000", "¥9800")));
        // the booking's success card comes over the socket
        awaitSocket();
        // Confirming asks in a dialog first; the toast shows the backend accepted it.
        chat.findViewById(R.id.tv_ok).performClick();
        OrderJobsTest.tapDialog("确定");
        OrderJobsTest.toast("已确认");
        // The backend now reports the proposed day with a morning slot as the consultation's
        // booking time.
        assertEquals("2026-12-20 上午", FansRequestUtil.getApi().getOrderDetail(JsonObjectUtils.newPut("orderNo", consult).buildToRequestBody())
                .blockingFirst().data.bookTimeDesc);
        await(() -> texts(chat).contains("预约成功"));
        // the unpaid surgery card goes to pay that order
        chat.findViewById(R.id.text_view).performClick();
        Activity pay = OrderJobsTest.follow();
        assertTrue(pay instanceof OrderPayActivity);
        assertEquals(surgery, pay.getIntent().getStringExtra("order_no"));
        // The payAmount of "100" from the card shows as ¥100.0 on the pay button.
        OrderJobsTest.see(pay, "¥100.0  立即支付");
    }

    /** The row of the chat list at the position (the list is tall enough to lay them all out). */
    private static View row(ChatActivity chat, int position) {
        // findViewHolderForAdapterPosition gives null for rows not laid out, so the tests using
        // this run with a 2000dp-tall screen.
        return ((RecyclerView) chat.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Two bookings give two orders, each sent a reminder card. One reminder is confirmed and the
     * other cancelled with a reason, and both answers must survive reopening the chat.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void faceDiagnosisReminderIsConfirmedOrCancelledWithAReason() {
        login("13800000001");
        OrderJobsTest.book("d1");
        OrderJobsTest.book("d1");
        // the reminders' socket frames land before the chat opens (each would make it reload its history)
        List<String> frames = new ArrayList<>();
        Observer<String> frame = frames::add;
        LiveEventBus.get("1", String.class).observeForever(frame);
        awaitSocket();
        // Seconds since the epoch, the unit in which startTime is sent.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(new JsonObject())).blockingFirst().data.records.forEach(o ->
                BackendServer.say("d1", "u1", "6", "82", "{\"orderNo\":\"" + o.orderNo + "\",\"fansTitle\":\"明天的面诊能按时到吗？\",\"consultName\":\"面诊咨询\",\"startTime\":\"" + now + "\"}"));
        // Two frames on the bus mean both reminders reached the app before the chat is built.
        await(() -> frames.size() == 2);
        LiveEventBus.get("1", String.class).removeObserver(frame);
        ChatActivity chat = chat("d1");
        // Rows 1 and 2 are the two reminders. stv_sure appears only once a reminder row is
        // rendered.
        await(() -> messages(chat).size() == 3 && chat.findViewById(R.id.stv_sure) != null);
        assertTrue(texts(row(chat, 1)).containsAll(Arrays.asList("23", "确认到诊", "取消预约")));
        row(chat, 1).findViewById(R.id.stv_sure).performClick();
        await(() -> texts(row(chat, 1)).contains("已确认按时面诊"));
        // The confirmed row no longer shows the countdown text.
        assertTrue("the countdown stops", !texts(row(chat, 1)).contains("23"));
        // cancelling asks for one of the reasons first
        row(chat, 2).findViewById(R.id.stv_unsure).performClick();
        // The reason is chosen by its text in the dialog that the cancel tap opens.
        OrderJobsTest.tapDialog("我的日程有变化没办法按时到诊");
        await(() -> texts(row(chat, 2)).contains("已取消预约"));
        // the stand-in keeps both answers: the chat opened again shows them
        ChatActivity again = chat("d1");
        // A second ChatActivity reloads from the backend, so it must show the stored answers and
        // no confirm button.
        await(() -> messages(again).size() == 3 && texts(again).containsAll(Arrays.asList("已确认按时面诊", "已取消预约")));
        assertTrue(!texts(again).contains("确认到诊"));
    }

    /**
     * Seeds a text, a sign-up card, a portrait card, a case card and a voice review card. It then
     * checks copying, the screens each card opens, and the real-name step before signing.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void signUpPortraitAndCaseCardsOpenTheirScreens() {
        BackendServer.say("d1", "u1", "1", "1", text("术后第三天请复诊"));
        BackendServer.say("d1", "u1", "6", "76", "{\"cardType\":2,\"docId\":\"d1\",\"reportId\":\"rp1\",\"title\":\"专享患者招募\",\"projectName\":\"双眼皮\"}");
        BackendServer.say("d1", "u1", "6", "71", "{\"status\":\"21\",\"projectName\":\"双眼皮\",\"bookDate\":\"2026-12-20\",\"amount\":100,\"periodName\":\"共 1 期\",\"agreementId\":\"ag1\",\"orderNumber\":\"SO900\",\"patientId\":\"p1\"}");
        BackendServer.say("d1", "u1", "6", "84", "{\"caseId\":\"c1\",\"category\":1,\"name\":\"双眼皮 30 天记录\"}");
        BackendServer.say("d1", "u1", "6", "86", "{\"caseId\":\"c3\",\"itemId\":\"i31\",\"category\":2,\"fansTitle\":\"腰腹吸脂日记\",\"voiceTime\":38}");
        ChatActivity chat = chat("d1");
        // Five seeded messages give six items in the list; tv_play appears once the voice review
        // card is rendered.
        await(() -> messages(chat).size() == 6 && chat.findViewById(R.id.tv_play) != null);
        // a long press on a text bubble copies it
        row(chat, 1).findViewById(R.id.tv_content_receive).performLongClick();
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        assertEquals("术后第三天请复诊", ClipboardUtils.getText(chat).toString());
        // the case card opens the case, the voice review its item
        row(chat, 4).findViewById(R.id.ll_detail).performClick();
        Intent open = nextStarted();
        assertEquals(CaseCollectionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("c1", open.getStringExtra("caseId"));
        row(chat, 5).findViewById(R.id.tv_detail).performClick();
        open = nextStarted();
        assertEquals(CaseContributionDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("i31", open.getStringExtra("iid"));
        // the unsigned portrait card asks for the patient's e-sign real name, then opens the agreement to sign
        assertTrue(texts(row(chat, 3)).containsAll(Arrays.asList("待签署", "¥100", "共 1 期")));
        row(chat, 3).performClick();
        Intent esign = nextStarted();
        assertEquals(EsignRealNameActivity.class.getName(), esign.getComponent().getClassName());
        // Answering the real-name screen with RESULT_OK lets the portrait card go on to open the
        // agreement.
        shadowOf(chat).receiveResult(esign, Activity.RESULT_OK, null);
        open = nextStarted();
        String url = open.getStringExtra("url");
        // The agreement URL carries the card's agreementId, type 4 and its patientId.
        assertTrue(url, url.startsWith(BackendServer.baseUrl() + "web/portrait.html") && url.contains("id=ag1") && url.contains("type=4") && url.contains("patientId=p1"));
        // the sign-up card signs up and leaves the chat for the doctor's page
        row(chat, 2).performClick();
        Activity doctor = OrderJobsTest.follow();
        assertTrue(doctor instanceof DoctorHomePageActivity);
        assertEquals("d1", doctor.getIntent().getStringExtra("DSD"));
        // Opening the doctor's page also finishes the chat.
        assertTrue(chat.isFinishing());
    }
}
