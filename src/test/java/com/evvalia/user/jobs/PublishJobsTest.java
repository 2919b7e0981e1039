/*
 * Robolectric journeys through publishing: the mine tab's publish tiles, the my-publications list,
 * the note editor with its before-surgery photos and post-surgery days, re-editing a rejected
 * note, the contribution editor, and the caseEdit call a web page makes through its JavaScript
 * bridge. Tests seed state through the API client and the test backend (bookedOrder, markPaid,
 * auditCase) and then drive screens opened by the router, schemes or taps. Media goes in through
 * pick, which answers the picker activity's system request with file URIs that photos or video
 * write into the cache directory. Some tests then read the stored notes back through the API to
 * check what was uploaded.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.CaseJobsTest.dialog;
import static com.evvalia.user.jobs.CaseJobsTest.open;
import static com.evvalia.user.jobs.CaseJobsTest.openCase;
import static com.evvalia.user.jobs.CaseJobsTest.returnTo;
import static com.evvalia.user.jobs.CaseJobsTest.row;
import static com.evvalia.user.jobs.CaseJobsTest.router;
import static com.evvalia.user.jobs.CaseJobsTest.signIn;
import static com.evvalia.user.jobs.CaseJobsTest.tap;
import static com.evvalia.user.jobs.CaseJobsTest.withText;
import static com.evvalia.user.jobs.LoginJobsTest.homeOnMine;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.evvalia.api.bean.common.ImageBean;
import com.evvalia.api.bean.common.SimpleImageBean;
import com.evvalia.api.bean.user.cases.LinkedOrderCaseBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.bean.user.cases.EditAddCertificationBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.web.WebActivity;
import com.evvalia.user.widgets.dialog.HomeCaseDialog;
import com.evvalia.user.pages.cases.page.ContributionReeditActivity;
import com.evvalia.user.pages.cases.page.CaseSurgeryExampleActivity;
import com.evvalia.user.pages.cases.adapter.UploadCaseImageVideoAdapter;
import com.evvalia.user.pages.cases.page.CaseListActivity;
import com.evvalia.user.pages.cases.page.CaseEditActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionSuccessActivity;
import com.evvalia.user.pages.cases.page.CaseLinkedOrderActivity;
import com.evvalia.user.pages.cases.page.CaseOneDayActivity;
import com.evvalia.user.pages.cases.page.CaseOneDayReeditActivity;
import com.evvalia.user.pages.cases.page.ContributionEditActivity;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;
import com.evvalia.user.pages.mine.page.MyPublishActivity;
import com.evvalia.user.widgets.EvvaliaActionBar;
import com.evvalia.user.widgets.dialog.CaseAuditFailedDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ypx.imagepicker.activity.PickerActivity;

import java.io.File;
import java.lang.reflect.Method;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

public class PublishJobsTest extends StandInTest {

    @Test
    public void myPublicationsListTheNotesAndOpenPublishing() {
        signIn("13800000001");
        publishTile(homeOnMine(), 0, "写日记");
        Activity a = open(MyPublishActivity.class);
        // Both seeded notes of this account must load before the publish button is tried.
        waitUntil(() -> texts(a).containsAll(Arrays.asList("术后第一天，有点肿。", "第七天拆线，基本消肿。")));
        a.findViewById(R.id.tv_publish).performClick();
        Activity orders = open(CaseLinkedOrderActivity.class);
        // This account has no order that can be linked, so the order page shows its empty text.
        waitUntil(() -> texts(orders).contains("暂无可关联的订单"));
    }

    /** Taps 发布 on the mine tab's publish tile at the position (the tiles scroll sideways). */
    static void publishTile(HomeActivity home, int position, String title) {
        // Waits until the tile list exists and its adapter holds more items than the position, so
        // scrolling to the position is valid.
        waitUntil(() -> home.findViewById(R.id.rv_my_publish) != null && ((RecyclerView) home.findViewById(R.id.rv_my_publish)).getAdapter().getItemCount() > position);
        RecyclerView tiles = home.findViewById(R.id.rv_my_publish);
        // Scrolling first gets the tile laid out; only laid-out rows can be found by their text.
        tiles.scrollToPosition(position);
        waitUntil(() -> withText(tiles, title) != null);
        tap(row(withText(tiles, title)), "发布");
    }

    /** The showing dialog that holds the text (the resume dialog chain may show others over it). */
    static View dialogWith(String text) {
        // Every dialog shown so far is scanned, but only one still showing counts. The first match
        // returns its decor view; no match gives null.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) return d.getWindow().getDecorView();
        }
        return null;
    }

    @Test
    public void theMineTabCaseTileListsTheItemsOfMyCase() {
        signIn("13800000001");
        publishTile(homeOnMine(), 1, "投稿案例");
        Activity list = open(CaseListActivity.class);
        waitUntil(() -> texts(list).containsAll(Arrays.asList("术后第一天，有点肿。", "第七天拆线，基本消肿。")));
        tap(list.getWindow().getDecorView(), "第七天拆线，基本消肿。");
        Intent item = nextStarted();
        assertEquals(CaseContributionDetailActivity.class.getName(), item.getComponent().getClassName());
        // The item's tap must carry its id as the iid extra of the detail page's intent.
        assertEquals("i12", item.getStringExtra("iid"));
    }

    @Test
    public void aPublishedNoteOpensFromItsTitleAndADayOfTheEditorIsDeleted() throws Exception {
        signIn("13800000001");
        router().openMyPublish(app(), 0);
        Activity mine = open(MyPublishActivity.class);
        waitUntil(() -> texts(mine).contains("第七天拆线，基本消肿。"));
        tap(mine.getWindow().getDecorView(), "第七天拆线，基本消肿。");
        assertEquals("i12", open(CaseContributionDetailActivity.class).getIntent().getStringExtra("iid"));

        LinkedOrderCaseBean.DataEntity order = new LinkedOrderCaseBean.DataEntity();
        order.orderNo = "SO901";
        order.bookDate = "2026年11月01";
        // An empty caseId makes the editor treat the order as having no case yet.
        order.caseId = "";
        router().openCaseEdit(app(), order);
        CaseEditActivity edit = open(CaseEditActivity.class);
        RecyclerView days = edit.findViewById(R.id.rv_list);
        // The day list's item count before any day is added; the deletion at the end must bring
        // the count back to this number.
        int empty = days.getAdapter().getItemCount();
        days.scrollToPosition(empty - 1);
        // Idling 100 ms lets the scroll settle and the last row bind, so its add text can be
        // found.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.getWindow().getDecorView(), "＋ 添加术后照片");
        pick(photos("gone", 2));
        // Picking photos for the add row creates exactly one new day item.
        waitUntil(() -> days.getAdapter().getItemCount() == empty + 1);
        // Position 1 is where the test expects the new day, and its content view is tapped to open
        // the day editor.
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.findViewById(R.id.content_view));
        Activity day = open(CaseOneDayActivity.class);
        tap(day.getWindow().getDecorView(), "删除");
        // dialogWith finds the confirm dialog even if other dialogs are also showing.
        tap(dialogWith("确定删除该记录？"), "确定");
        returnTo(edit, day);
        // After the day page returns, the list must be back to its original size.
        assertEquals(empty, days.getAdapter().getItemCount());
    }

    /** Opens the order list of the note job and picks the booked 双眼皮 order. */
    static void pickBookedOrder() {
        // Opened through the router rather than the publish button, so callers can reach the order
        // list without the my-publications page.
        router().openCaseLinkedOrder(app());
        Activity orders = open(CaseLinkedOrderActivity.class);
        waitUntil(() -> texts(orders).contains("双眼皮"));
        tap(orders.getWindow().getDecorView(), "双眼皮");
    }

    @Test
    public void anUnfinishedNoteComesBackWhenTheEditorReopens() throws Exception {
        signIn("13800000002");
        bookedOrder();
        pickBookedOrder();
        CaseEditActivity edit = open(CaseEditActivity.class);
        ((TextView) edit.findViewById(R.id.et_before)).setText("术前一直纠结要不要做。");
        tap(edit.getWindow().getDecorView(), "＋ 添加图片");
        pick(photos("kept", 2));
        RecyclerView before = edit.findViewById(R.id.rv_before_surgery);
        waitUntil(() -> ((UploadCaseImageVideoAdapter) before.getAdapter()).getAllImages().size() == 2);
        tap(((EvvaliaActionBar) edit.findViewById(R.id.view_action_bar)).getLeftBack());
        // 保留 keeps the draft as the editor closes; without it, reopening would offer nothing to
        // continue.
        tap(dialogWith("保留"), "保留");
        waitUntil(edit::isFinishing);

        pickBookedOrder();
        // Picking the same order again offers to continue; continuing must restore both the text
        // and the two images.
        tap(dialogWith("继续编辑"), "继续编辑");
        CaseEditActivity again = open(CaseEditActivity.class);
        assertEquals("术前一直纠结要不要做。", ((TextView) again.findViewById(R.id.et_before)).getText().toString());
        assertEquals(2, ((UploadCaseImageVideoAdapter) ((RecyclerView) again.findViewById(R.id.rv_before_surgery)).getAdapter()).getAllImages().size());
    }

    @Test
    public void aNewNoteWithoutTextIsRefused() {
        signIn("13800000001");
        LinkedOrderCaseBean.DataEntity order = new LinkedOrderCaseBean.DataEntity();
        order.orderNo = "SO901";
        order.bookDate = "2026年11月01";
        order.caseId = "";
        router().openCaseEdit(app(), order);
        Activity a = open(CaseEditActivity.class);
        tap(a.findViewById(R.id.tv_ok));
        // The first check on an empty new note is the 100-character minimum for the before text.
        assertEquals("术前心得至少100字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reEditARejectedNote() {
        // The test backend marks case c1 as rejected before the detail page loads, so the page
        // shows the failed status.
        BackendServer.auditCase("c1", false);
        Activity detail = openCase("13800000001", "c1", "i11", "小鹿");
        waitUntil(() -> texts(detail).contains("未通过 >"));
        tap(detail.getWindow().getDecorView(), "未通过 >");
        View failed = dialog(CaseAuditFailedDialog.class);
        assertTrue(texts(failed).contains("图片不清晰"));
        tap(failed, "重新编辑");
        Activity edit = open(CaseOneDayReeditActivity.class);
        ((TextView) edit.findViewById(R.id.et_content)).setText("术后第一天，冰敷后消肿很快。");
        tap(edit.findViewById(R.id.tv_ok));
        // Saving shows its toast and closes the reedit page; both must hold before going back.
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()) && edit.isFinishing());
        returnTo(detail, edit);
        // A re-edited day goes back to review, and the detail shows the new text under its day
        // prefix.
        waitUntil(() -> texts(detail).contains("审核中"));
        assertTrue(texts(detail).contains("术后第1天：术后第一天，冰敷后消肿很快。"));
    }

    @Test
    public void aContributionNeedsSurgeryInfoLongTextsAndPhotos() {
        signIn("13800000002");
        router().openContributionEditSurgeryInfo(app());
        Activity a = open(ContributionEditSurgeryInfoActivity.class);
        tap(a.findViewById(R.id.submit_button));
        // Submitting surgery info with nothing chosen stops at the project choice.
        assertEquals("请选择手术项目", ShadowToast.getTextOfLatestToast());

        EditAddCertificationBean info = new EditAddCertificationBean();
        info.customerProject = "吸脂";
        info.customerBookTime = "2026-08-20";
        router().openContributionEdit(app(), info);
        Activity edit = open(ContributionEditActivity.class);
        // Fifty NUL characters, each replaced by 美, give a string of exactly 50 characters, the
        // minimum in the toasts.
        String fifty = new String(new char[50]).replace('\0', '美');
        tap(edit.findViewById(R.id.tv_ok));
        assertEquals("术前心得至少50字", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_before_desc)).setText(fifty);
        tap(edit.findViewById(R.id.tv_ok));
        // Checks run in order: before text, then same-day text, then photos. Each check is met
        // before the next one is reached.
        assertEquals("当天心得至少50字", ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_today_desc)).setText(fifty);
        ((TextView) edit.findViewById(R.id.et_after_desc)).setText(fifty);
        tap(edit.findViewById(R.id.tv_ok));
        // With every text at 50 characters, the remaining check is the count of three
        // before-surgery photos.
        assertEquals("请至少上传3张术前照片", ShadowToast.getTextOfLatestToast());
    }

    /** Picks the files through the image picker stand-in: the system picker answers with their URIs. */
    static void pick(File... files) {
        // Opening the picker activity makes it start a system pick request, which nextStarted
        // returns.
        PickerActivity picker = open(PickerActivity.class);
        Intent asked = nextStarted();
        // At least one file is required, since files[0] is read unconditionally. The first URI
        // goes in through newRawUri with an empty label, and the rest are appended as extra clip
        // items in order.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(files[0]));
        for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
        Intent answer = new Intent();
        answer.setClipData(clip);
        // Delivering RESULT_OK to the original request, with the clip as data, stands in for the
        // user's choice.
        shadowOf(picker).receiveResult(asked, Activity.RESULT_OK, answer);
        waitUntil(() -> true);
    }

    static File[] photos(String name, int count) throws Exception {
        // Each call writes count 4x4 PNG files named name plus index, so photos("before", 6)
        // writes before0.png to before5.png. Tests give each call its own name so two rounds don't
        // overwrite each other.
        File[] out = new File[count];
        for (int i = 0; i < count; i++) {
            out[i] = new File(app().getCacheDir(), name + i + ".png");
            try (FileOutputStream o = new FileOutputStream(out[i])) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }
        return out;
    }

    /**
     * A 5 s video to pick. Robolectric reads no media: when the picker stand-in asks for the taken date
     * right after copying it, its copy is given the length, size and middle frame a real file holds.
     */
    static File video(String name) throws Exception {
        File file = new File(app().getCacheDir(), name + ".mp4");
        try (FileOutputStream o = new FileOutputStream(file)) {
            // Sixty-four zero bytes give the file content; the metadata a real file would hold
            // comes from the shadow below.
            o.write(new byte[64]);
        }
        shadowOf(app().getContentResolver()).setCursor(Uri.fromFile(file), new BaseCursor() {
            @Override
            public void setQuery(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Every pick_ copy present when the query runs gets the metadata, including copies
                // from earlier picks. A duration of 5000 ms is what later shows up as 5 seconds,
                // and the frame at 2,500,000 µs is the middle of that length.
                for (File copy : app().getCacheDir().listFiles((dir, n) -> n.startsWith("pick_") && n.endsWith(".mp4"))) {
                    ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
                    ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
                    ShadowMediaMetadataRetriever.addMetadata(copy.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
                    ShadowMediaMetadataRetriever.addFrame(copy.getPath(), 2_500_000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
                }
            }
        });
        return file;
    }

    static JsonObject booking(String orderNo) {
        // Request body for confirming a booking: the order number and doctor d1.
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("docId", "d1");
        return o;
    }

    /** A paid 双眼皮 booking with its visit date confirmed, as the booking and pay jobs leave it. */
    static String bookedOrder() {
        // Submits a booking of type 2 for doctor d1 and takes the first record of the order list
        // as the new order, so that order must come first in the list.
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", "d1").put("bookType", 2).put("projectName", "双眼皮")).blockingFirst();
        String orderNo = FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(new JsonObject())).blockingFirst().data.records.get(0).orderNo;
        // Marking the order paid, proposing a visit date and then confirming it leaves the order
        // in the state the note jobs list as linkable.
        BackendServer.markPaid(orderNo);
        BackendServer.proposeBooking(orderNo, "2026-11-01", false);
        FansRequestUtil.getApi().confirmCustomBooking(FansRequestUtil.toRequestBody(booking(orderNo))).blockingFirst();
        return orderNo;
    }

    @Test
    public void publishABeautyNoteForABookedOrder() throws Exception {
        signIn("13800000002");
        bookedOrder();

        router().openMyPublish(app(), 0);
        tap(open(MyPublishActivity.class).findViewById(R.id.tv_publish));
        Activity orders = open(CaseLinkedOrderActivity.class);
        waitUntil(() -> texts(orders).contains("双眼皮"));
        tap(orders.getWindow().getDecorView(), "双眼皮");
        Activity edit = open(CaseEditActivity.class);
        // One hundred 美 characters meet the before-text minimum, so the next refusal is about
        // photos.
        char[] text = new char[100];
        Arrays.fill(text, '美');
        ((TextView) edit.findViewById(R.id.et_before)).setText(new String(text));
        tap(edit.findViewById(R.id.tv_ok));
        // The note editor's checks run in order: six before-surgery photos, then post-surgery
        // photos, then a text for each day.
        assertEquals("请至少上传6张术前照片", ShadowToast.getTextOfLatestToast());
        tap(edit.getWindow().getDecorView(), "＋ 添加图片");
        pick(photos("before", 6));
        RecyclerView before = edit.findViewById(R.id.rv_before_surgery);
        waitUntil(() -> before.getAdapter().getItemCount() >= 6);
        tap(edit.findViewById(R.id.tv_ok));
        assertEquals("请上传术后照片", ShadowToast.getTextOfLatestToast());
        RecyclerView days = edit.findViewById(R.id.rv_list);
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.getWindow().getDecorView(), "＋ 添加术后照片");
        pick(photos("after", 2));
        // At least three items after the pick means a day has been added to the list.
        waitUntil(() -> days.getAdapter().getItemCount() >= 3);
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.findViewById(R.id.tv_ok));
        // The day without text is named in a toast ending 的心得, whatever its day label is.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("的心得"));
        tap(edit.findViewById(R.id.content_view));
        Activity day = open(CaseOneDayActivity.class);
        ((TextView) day.findViewById(R.id.et_content)).setText("拆线后第一天，恢复顺利。");
        tap(day.findViewById(R.id.tv_ok));
        returnTo(edit, day);
        tap(edit.findViewById(R.id.tv_ok));
        CaseContributionSuccessActivity done = open(CaseContributionSuccessActivity.class);
        assertTrue(texts(done).contains("您的变美笔记已提交"));
        router().openMyPublish(app(), 0);
        Activity mine = open(MyPublishActivity.class);
        // The published day text must show up in my publications.
        waitUntil(() -> texts(mine).contains("拆线后第一天，恢复顺利。"));
    }

    @Test
    public void beforePhotosPickedInTwoRoundsAddUp() throws Exception {
        signIn("13800000002");
        bookedOrder();
        pickBookedOrder();
        CaseEditActivity edit = open(CaseEditActivity.class);
        ((TextView) edit.findViewById(R.id.et_before)).setText(new String(new char[100]).replace('\0', '美'));
        tap(edit.getWindow().getDecorView(), "＋ 添加图片");
        pick(photos("first", 4));
        tap(edit.findViewById(R.id.tv_ok));
        assertEquals("请至少上传6张术前照片", ShadowToast.getTextOfLatestToast());
        tap(edit.getWindow().getDecorView(), "＋ 添加图片");
        pick(photos("more", 3));
        // The second pick adds to the first, 4 + 3 = 7, instead of replacing it. That passes the
        // six-photo check, so the next toast is about post-surgery photos.
        assertEquals(7, ((UploadCaseImageVideoAdapter) ((RecyclerView) edit.findViewById(R.id.rv_before_surgery)).getAdapter()).getAllImages().size());
        tap(edit.findViewById(R.id.tv_ok));
        assertEquals("请上传术后照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLaterDayOfAnOrderWithANoteLandsInThatEarlierCase() throws Exception {
        signIn("13800000002");
        bookedOrder();
        // A case is created for the order through the API with only its before text, and its id is
        // read back, so the later note can be matched to that case.
        LinkedOrderCaseBean.DataEntity order = FansRequestUtil.getApi().getLinkedOrderCases().blockingFirst().data.get(0);
        EditAddCaseBean first = new EditAddCaseBean();
        first.orderNo = order.orderNo;
        first.beforeContent = "术前单眼皮，想做得自然些。";
        FansRequestUtil.getApi().addCase(first).blockingFirst();
        String caseId = FansRequestUtil.getApi().getLinkedOrderCases().blockingFirst().data.get(0).caseId;

        router().openCaseLinkedOrder(app());
        Activity orders = open(CaseLinkedOrderActivity.class);
        // The order row shows that a collection already exists before the order is picked.
        waitUntil(() -> texts(orders).stream().anyMatch(t -> t.startsWith("已创建合集·上次上传：")));
        tap(orders.getWindow().getDecorView(), "双眼皮");
        CaseEditActivity edit = open(CaseEditActivity.class);
        RecyclerView days = edit.findViewById(R.id.rv_list);
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.getWindow().getDecorView(), "＋ 添加术后照片");
        pick(photos("later", 2));
        waitUntil(() -> days.getAdapter().getItemCount() >= 3);
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.findViewById(R.id.content_view));
        Activity day = open(CaseOneDayActivity.class);
        ((TextView) day.findViewById(R.id.et_content)).setText("术后一个月，双眼皮很自然。");
        tap(day.findViewById(R.id.tv_ok));
        returnTo(edit, day);
        tap(edit.findViewById(R.id.tv_ok));
        open(CaseContributionSuccessActivity.class);
        List<String> inCase = new ArrayList<>();
        // Only the first page of notes is read. Both the earlier before text and the new day text
        // must carry the earlier case id.
        for (PublishBean.DataBean.RecordsBean r : FansRequestUtil.getApi().getNoteList(PageUtils.getPageParams(1)).blockingFirst().data.records) {
            if (caseId.equals(r.caseId)) inCase.add(r.content);
        }
        assertTrue(inCase.toString(), inCase.containsAll(Arrays.asList("术前单眼皮，想做得自然些。", "术后一个月，双眼皮很自然。")));
    }

    @Test
    public void aNoteDayTakesAVideoUploadedWithItsCover() throws Exception {
        signIn("13800000002");
        bookedOrder();
        pickBookedOrder();
        CaseEditActivity edit = open(CaseEditActivity.class);
        ((TextView) edit.findViewById(R.id.et_before)).setText(new String(new char[100]).replace('\0', '美'));
        tap(edit.getWindow().getDecorView(), "＋ 添加图片");
        pick(photos("before", 6));
        RecyclerView days = edit.findViewById(R.id.rv_list);
        waitUntil(() -> ((UploadCaseImageVideoAdapter) ((RecyclerView) edit.findViewById(R.id.rv_before_surgery)).getAdapter()).getAllImages().size() == 6);
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.getWindow().getDecorView(), "＋ 添加术后照片");
        pick(video("clip"));
        waitUntil(() -> days.getAdapter().getItemCount() >= 3);
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.findViewById(R.id.content_view));
        Activity day = open(CaseOneDayActivity.class);
        ((TextView) day.findViewById(R.id.et_content)).setText("拆线当天录了段视频。");
        tap(day.findViewById(R.id.tv_ok));
        returnTo(edit, day);
        tap(edit.findViewById(R.id.tv_ok));
        open(CaseContributionSuccessActivity.class);
        // Stays null if no note has the day's text, and then the format check below fails the test
        // with a NullPointerException.
        ImageBean video = null;
        for (PublishBean.DataBean.RecordsBean r : FansRequestUtil.getApi().getNoteList(PageUtils.getPageParams(1)).blockingFirst().data.records) {
            if ("拆线当天录了段视频。".equals(r.content)) video = r.cover;
        }
        assertEquals(SimpleImageBean.FORMAT_VIDEO, video.format);
        // The 5000 ms duration the shadow gave the copied video comes back as 5 seconds.
        assertEquals(5, video.seconds);
        // The video and its cover must both be uploaded under the backend's files path, as .mp4
        // and .jpg.
        assertTrue(video.src, video.src.startsWith(BackendServer.baseUrl() + "files/") && video.src.endsWith(".mp4"));
        assertTrue(video.cover, video.cover.startsWith(BackendServer.baseUrl() + "files/") && video.cover.endsWith(".jpg"));
    }
    @Test
    public void theNoteEntryOfThePublishDialogLeadsToTheOrdersEditorAndTheDayExample() throws Exception {
        signIn("13800000002");
        bookedOrder();
        SchemeUtils.openScheme(app(), "/publishMainSelect");
        // The scheme call only starts an intent; building SchemeActivity from that intent is what
        // shows the publish dialog.
        Robolectric.buildActivity(SchemeActivity.class, nextStarted()).setup();
        tap(dialog(HomeCaseDialog.class), "关联订单写案例");
        Activity orders = open(CaseLinkedOrderActivity.class);
        waitUntil(() -> texts(orders).contains("双眼皮"));
        // A booked order without a case shows 待上传 and its surgery date, and no collection label.
        assertTrue(texts(orders).toString(), texts(orders).containsAll(Arrays.asList("待上传", "手术日期：2026年11月01")) && !texts(orders).contains("已创建合集·上次上传："));
        tap(orders.getWindow().getDecorView(), "双眼皮");
        CaseEditActivity edit = open(CaseEditActivity.class);
        assertTrue(texts(edit).contains("双眼皮"));
        RecyclerView days = edit.findViewById(R.id.rv_list);
        days.scrollToPosition(days.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.getWindow().getDecorView(), "＋ 添加术后照片");
        pick(photos("day", 1));
        waitUntil(() -> days.getAdapter().getItemCount() >= 3);
        days.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(edit.findViewById(R.id.content_view));
        tap(open(CaseOneDayActivity.class).getWindow().getDecorView(), "查看示例");
        Activity example = open(CaseSurgeryExampleActivity.class);
        // The example page needs its tips text and source line before the journey counts as done.
        waitUntil(() -> texts(example).containsAll(Arrays.asList("写下术前的困扰和期待\n记录每天的恢复变化\n拍照时保持相同角度与光线", "—— 来自真实用户")));
    }

    @Test
    public void thePagesCaseEditCallOpensTheNoteEditorOrTheContributionReedit() throws Exception {
        signIn("13800000003");
        SchemeUtils.openScheme(app(), BackendServer.baseUrl() + "web/article.html?id=a1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        // caseType 1 with an empty caseId must open the note editor, with the order carried as the
        // serializable bean extra.
        page(web, "caseEdit", "{\"caseType\":\"1\",\"caseId\":\"\",\"name\":\"隆鼻\",\"bookDate\":\"2026年11月01\",\"orderNo\":\"SO901\"}");
        CaseEditActivity edit = open(CaseEditActivity.class);
        assertEquals("SO901", ((LinkedOrderCaseBean.DataEntity) edit.getIntent().getSerializableExtra("bean")).orderNo);
        assertTrue(texts(edit).contains("隆鼻"));
        // caseType 2 with a case and item id must open the contribution reedit page, showing that
        // case's three stored texts.
        page(web, "caseEdit", "{\"caseType\":\"2\",\"caseId\":\"c3\",\"itemId\":\"i31\"}");
        Activity reedit = open(ContributionReeditActivity.class);
        assertTrue(texts(reedit).containsAll(Arrays.asList("术前抽血、量腰围。", "局麻吸脂两小时。", "穿塑身衣一个月。")));
    }

    /** The page's WebViewJavascriptBridge.callHandler(name, data) as the bridge's JavascriptInterface receives it. */
    private static void page(Activity web, String handler, String data) throws Exception {
        // Fetches the object the page's script calls, registered on the WebView under the
        // WebViewJavascriptBridgeAndroid name.
        Object bridge = shadowOf(webView(web.getWindow().getDecorView())).getJavascriptInterface("WebViewJavascriptBridgeAndroid");
        Method send = bridge.getClass().getMethod("send", String.class);
        // getMethod only returns public methods, but calling one through reflection also needs
        // access to its class. setAccessible lets invoke work even when that class is not public.
        send.setAccessible(true);
        // The message carries handlerName plus data, and data stays a JSON string nested inside
        // the outer JSON. Idling the main looper afterwards runs the handler's work before the
        // test checks the opened page.
        send.invoke(bridge, new JSONObject().put("handlerName", handler).put("data", data).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView webView(View v) {
        // Children are searched before the view itself, so the deepest WebView on the first branch
        // that has one is returned, and null if there is none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof WebView ? (WebView) v : null;
    }
}
