/*
 * Covers the home tab, recruitment sign-up, newbie welfare, welfare goods, consultation and
 * reservation lists, the community feed and the forced update, on a w400dp by h2000dp screen. Its
 * own find matches exact text like DoctorJobsTest.find, but click climbs to the nearest view with
 * a click listener and does not run the looper, so callers wait afterwards. fromLink routes an app
 * link through SchemeActivity and builds the screen it starts. page and fragment search fragments
 * at any depth to read one tab's texts. Several tests seed data through the request API or backend
 * hooks first.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.bean.user.cases.PublishBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.banner.newbanner.BannerLayout;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.pages.home.page.GoodsDetailActivity;
import com.evvalia.user.pages.home.page.RecruitActivity;
import com.evvalia.user.pages.home.page.RecruitDocDetailActivity;
import com.evvalia.user.pages.home.page.SuggestWelfareActivity;
import com.evvalia.user.pages.home.page.fragments.AttentionFragment;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.pages.mine.page.TestActivity;
import com.evvalia.user.pages.mine.page.fragments.DiscoverChildFragment;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.pages.reserve.page.FindDocActivity;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.widgets.dialog.CityManager;
import com.evvalia.user.widgets.dialog.NewBieRedPacketDialog;
import com.evvalia.user.widgets.dialog.chain.NewbieRedPacketDialogHandler;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Home tab, recruitment sign-up, newbie welfare, welfare goods, consultation and reservation lists, community feed. */
@Config(qualifiers = "w400dp-h2000dp")
public class HomeJobsTest extends StandInTest {

    /**
     * Set inside waitUntil lambdas, which cannot assign locals, to keep the intent started while
     * waiting.
     */
    private Intent chat;

    @Test
    public void homeTabShowsTheStandInsFeedAndOpensItsItems() {
        HomeActivity home = home();
        waitUntil(() -> texts(home).contains("王明医生·案例招募"));
        assertTrue(texts(home).containsAll(List.of("术后修复面膜", "医用冷敷贴", "祛疤凝胶", "李华医生·案例招募", "双眼皮3人、隆鼻3人")));
        BannerLayout banner = home.findViewById(R.id.banner_layout);
        // The banner must hold more than one page before its first page is clicked later.
        waitUntil(() -> banner.getViewPager().getAdapter() != null && banner.getViewPager().getAdapter().getCount() > 1);

        // Each click starts one screen, checked straight after through assertStarted, so the order
        // of clicks and checks must match.
        click(home, "医用冷敷贴");
        assertStarted(GoodsDetailActivity.class, "goods_id", "g2");
        click(home, "李华医生·案例招募");
        assertStarted(RecruitDocDetailActivity.class, "docId", "d2");
        click(home, "招募");
        assertStarted(RecruitActivity.class, null, null);
        click(home, "导航");
        assertStarted(FindDocActivity.class, null, null);
        View page = banner.getViewPager().getChildAt(0);
        page.performClick();
        Intent web = nextStarted();
        // The banner stores each page's position in a view tag. Position 0 must open the web
        // screen; any other position must open SchemeActivity.
        int position = (Integer) page.getTag(com.evvalia.commonwidget.R.id.tag_view_click);
        assertEquals(position == 0 ? "web.WebActivity" : "pages.SchemeActivity",
                web.getComponent().getClassName().replace("com.evvalia.user.", ""));
    }

    @Test
    public void recruitListSignsUpForTheChosenProjectAndOpensCustomerService() {
        login("13800000001");
        RecruitActivity recruit = Robolectric.buildActivity(RecruitActivity.class).setup().get();
        waitUntil(() -> texts(recruit).containsAll(List.of("张宁", "王明", "李华", "1.真实就诊用户2.愿意分享恢复日记3.报名后由医生挑选4.按期上传日记可获返现")));
        click(recruit, "活动规则");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        click(recruit, "我要报名");
        pickProject(1);
        // Either a toast or a started screen ends the wait; the assertion then reads the chat
        // intent captured in the field.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || (chat = nextStarted()) != null);
        assertEquals("KF0001", chat.getStringExtra("otherImId"));
        click(recruit, "李华");
        Intent detail = assertStarted(RecruitDocDetailActivity.class, "docId", "d2");
        RecruitDocDetailActivity doc = Robolectric.buildActivity(RecruitDocDetailActivity.class, detail).setup().get();
        waitUntil(() -> texts(doc).contains("杭州颜美医院"));
        signUp(doc, 1);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || (chat = nextStarted()) != null);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Signing up a second time must raise the already-signed toast and start no screen.
        signUp(doc, 1);
        waitUntil(() -> "已报名".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted());
    }

    @Test
    public void recruitSignUpAsksAGuestToLogInFirst() {
        Intent intent = new Intent().putExtra("docId", "d1");
        RecruitDocDetailActivity doc = Robolectric.buildActivity(RecruitDocDetailActivity.class, intent).setup().get();
        waitUntil(() -> texts(doc).contains("上海美华医院"));
        click(doc, "立即报名");
        assertStarted(LoginActivity.class, null, null);
        // A guest is sent to the login screen before any project dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newUserReceivesTheNewbieWelfareOnce() {
        login("13911112222");
        FansRequestUtil.getApi().bindWeChatAccount(JsonObjectUtils.newPut("code", "newbie")).blockingFirst();
        // Resets the static flags of the dialog chain so the red-packet dialog can show in this
        // test.
        NewbieRedPacketDialogHandler.redPacketShown = false;
        VersionUpdateDialogHandler.updateDialogShowing = false;
        HomeActivity home = home();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof NewBieRedPacketDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitUntil(() -> texts(dialog.getWindow().getDecorView()).containsAll(List.of("新人券", "现金红包")));
        // Opening the packet must toast success and close the dialog.
        dialog.findViewById(R.id.stv_open).performClick();
        waitUntil(() -> "您已经领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());

        assertFalse(FansRequestUtil.getApi().getNewbieWelfareInfo().blockingFirst().data.isReceive);
    }

    @Test
    public void welfareGoodsListOpensTheGoods() {
        SuggestWelfareActivity welfare = Robolectric.buildActivity(SuggestWelfareActivity.class).setup().get();
        waitUntil(() -> texts(welfare).contains("祛疤凝胶"));
        assertTrue(texts(welfare).containsAll(List.of("术后修复面膜", "医用冷敷贴")));
        click(welfare, "术后修复面膜");
        assertStarted(GoodsDetailActivity.class, "goods_id", "g1");
    }

    @Test
    public void quickConsultationListsTheDoctorsOfTheProjectInTheCity() {
        Activity inquisition = fromLink("/speedInquiry?city=杭州&project_tag_id=3");
        waitUntil(() -> tab(inquisition, 3).contains("李华"));
        assertTrue(texts(inquisition).contains("杭州"));
        // Keeps only the three known doctor names from tag 3's page; exactly the second of them
        // must be listed.
        assertEquals(List.of("李华"), tab(inquisition, 3).stream().filter(List.of("王明", "李华", "张宁")::contains).collect(Collectors.toList()));
        // Tag 2 has no doctor in this city and shows the empty text.
        waitUntil(() -> tab(inquisition, 2).contains("暂无相关医生~"));
    }

    @Test
    public void reservationListsTheProjectsOfTheTagInTheCity() {
        home();
        // The reservation link is opened only once home has loaded the selected city.
        waitUntil(() -> CityManager.selectedCity != null);
        Activity all = fromLink("/onlineOrder");
        waitUntil(() -> tab(all, 0).containsAll(List.of("隆鼻", "双眼皮")));
        // The all-tags page must not list a project of another city.
        assertFalse(tab(all, 0).contains("玻尿酸"));
        Activity eyes = fromLink("/onlineOrder?project_tag_id=1");
        waitUntil(() -> tab(eyes, 1).contains("双眼皮"));
        assertFalse(tab(eyes, 1).contains("隆鼻"));
    }

    @Test
    public void communityFeedListsFollowedDiscoveredAndWildCasesAndRefreshes() {
        login("13800000001");
        TestActivity community = Robolectric.buildActivity(TestActivity.class).setup().get();
        waitUntil(() -> notes(community, 2).contains("腰腹吸脂日记"));
        waitUntil(() -> notes(community, 1).containsAll(List.of("腰腹吸脂日记", "玻尿酸填充苹果肌", "双眼皮 30 天记录")));
        assertTrue(notes(community, 2).contains("玻尿酸填充苹果肌"));
        assertFalse(notes(community, 2).contains("双眼皮 30 天记录"));
        waitUntil(() -> page(community, AttentionFragment.class::isInstance).contains("Lily"));
        assertFalse(page(community, AttentionFragment.class::isInstance).contains("阿紫"));

        // Follows user u3 through the API, then refreshes; the attention page must then list that
        // user.
        FansRequestUtil.getApi().toggleAttention(JsonObjectUtils.newPut("fansId", "u3")).blockingFirst();
        ((SmartRefreshLayout) community.findViewById(R.id.refresh)).autoRefresh();
        waitUntil(() -> page(community, AttentionFragment.class::isInstance).contains("阿紫"));
    }

    @Test
    public void discoverFeedAppendsTheNextPageOnPullUpUntilTheEnd() {
        login("13800000001");
        JsonObjectUtils firstPage = JsonObjectUtils.newPut("tagId", "").put("type", "2").put("pageNum", 1).put("pageSize", 20);
        // Counts the records of the first page before adding any, so the totals below add 22 to
        // it.
        int seeded = FansRequestUtil.getApi().getDiscoverNotes(firstPage).blockingFirst().data.records.size();
        EditAddCaseBean diary = new EditAddCaseBean();
        diary.itemData = new ArrayList<>();
        // Builds one diary with 22 day entries, enough to push the feed past one page of 20.
        for (int day = 1; day <= 22; day++) {
            EditAddCaseBean.ItemDataData item = new EditAddCaseBean.ItemDataData();
            item.content = "恢复第" + day + "天";
            item.date = String.format("2024-03-%02d", day);
            item.pics = new ArrayList<>();
            diary.itemData.add(item);
        }
        FansRequestUtil.getApi().addCase(diary).blockingFirst();
        // Approves the first case on the user's note list, so it appears in the discover feed.
        BackendServer.auditCase(FansRequestUtil.getApi().getNoteList(PageUtils.getPageParams(1)).blockingFirst().data.records.get(0).caseId, true);

        TestActivity community = Robolectric.buildActivity(TestActivity.class).setup().get();
        waitUntil(() -> discover(community) != null && feed(community).size() == 20);
        SmartRefreshLayout refresh = discover(community).findViewById(R.id.refresh);
        pullUp(refresh);
        waitUntil(() -> feed(community).size() > 20 && refresh.getState() == RefreshState.None);
        // Distinct case and item pairs must number seeded plus 22, and must equal the feed size,
        // so the next page added no duplicates.
        List<String> notes = feed(community).stream().map(r -> r.caseId + ":" + r.itemId).distinct().collect(Collectors.toList());
        assertEquals(seeded + 22, notes.size());
        assertEquals(seeded + 22, feed(community).size());

        // At the end of the feed a pull-up starts no load: the state stays None, and after 500 ms
        // the size is unchanged.
        pullUp(refresh);
        assertEquals(RefreshState.None, refresh.getState());
        pause(500);
        assertEquals(seeded + 22, feed(community).size());
    }

    @Test
    public void forcedUpdateDownloadsTheServedApkAndStartsTheInstaller() throws Exception {
        String url = BackendServer.baseUrl() + "apk/evvalia-1.8.0.apk";
        // Announces a newer version whose download URL points at an apk served by the backend.
        BackendServer.announceVersion("2", url, "新版本修复了已知问题");
        // Allows package installs, so the update goes straight to the installer intent.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        home();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = nextStarted()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // Fetches the same URL directly so the cached file can be compared byte for byte.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        File apk = new File(app().getCacheDir(), "update.apk");
        // The installer gets the cached update.apk through the FileProvider authority rather than
        // a file path.
        assertEquals(FileProvider.getUriForFile(app(), "com.evvalia.user.imagePicker.provider", apk), install[0].getData());
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        assertEquals("正在安装程序", ShadowToast.getTextOfLatestToast());
        // The update dialog stays showing after installing starts.
        assertTrue(dialog.isShowing());
    }

    /** The discover tab's page of all tags. */
    private static View discover(Activity activity) {
        // The discover page is the fragment at position 1 whose tag_id is empty, meaning all tags.
        Fragment f = fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), x -> x instanceof DiscoverChildFragment
                && x.requireArguments().getInt("position") == 1 && "".equals(x.requireArguments().getString("tag_id")));
        return f == null ? null : f.getView();
    }

    @SuppressWarnings("unchecked")
    private static List<PublishBean.DataBean.RecordsBean> feed(Activity activity) {
        // The cast names the record type so callers can read caseId and itemId.
        return ((BaseQuickAdapter<PublishBean.DataBean.RecordsBean, ?>) ((RecyclerView) discover(activity).findViewById(R.id.rv_note_publish)).getAdapter()).getData();
    }

    /** Scrolls the list to its end and drags up past it, as a finger does. */
    private static void pullUp(View refresh) {
        RecyclerView list = refresh.findViewById(R.id.rv_note_publish);
        // Scrolls to the last item and waits until the list can scroll no further, so the drag
        // goes to the refresh layout.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> !list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // The drag starts at 80% of the height and moves up 40 px every 16 ms twenty times, 800 px
        // in all; a 1000 px view goes from y 800 to 0.
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() * 0.8f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 21 * 16, MotionEvent.ACTION_UP, x, y - 800, 0));
    }

    /** The notes of the discover (1) or wild cases (2) tab, all tags. */
    private static List<String> notes(Activity activity, int tab) {
        return page((FragmentActivity) activity, f -> f instanceof DiscoverChildFragment
                && f.requireArguments().getInt("position") == tab && "".equals(f.requireArguments().getString("tag_id")));
    }

    private static void signUp(Activity doc, int project) {
        click(doc, "立即报名");
        pickProject(project);
    }

    /** Picks a project in the sign-up dialog and confirms. */
    private static void pickProject(int project) {
        // Assumes the latest dialog is the sign-up project picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wv_main_selected_project_wheel)).setCurrentItem(project);
        dialog.findViewById(R.id.tv_main_selected_project_ok).performClick();
    }

    /** Opens an app link the way a banner or push does, and builds the screen it leads to. */
    private static Activity fromLink(String path) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yanyiu://user.evvalia360.cn" + path));
        Robolectric.buildActivity(SchemeActivity.class, link).setup();
        // The screen SchemeActivity started is built by class name, so any screen the link leads
        // to can be returned.
        Intent next = nextStarted();
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the list page for one project tag. */
    private static List<String> tab(Activity activity, int tagId) {
        // A missing project_id reads as -1, so fragments without that argument never match a tag.
        return page((FragmentActivity) activity, f -> f.getArguments() != null && f.getArguments().getInt("project_id", -1) == tagId);
    }

    /** The texts of the first fragment of the screen (at any depth) that matches. */
    static List<String> page(FragmentActivity activity, Predicate<Fragment> which) {
        Fragment f = fragment(activity.getSupportFragmentManager().getFragments(), which);
        // An unmatched search gives an empty list, which lets waits keep polling.
        return f == null ? List.of() : texts(f.getView());
    }

    private static Fragment fragment(List<Fragment> fragments, Predicate<Fragment> which) {
        for (Fragment f : fragments) {
            // A fragment matches only once it has a view; otherwise its child fragments are
            // searched, but only when it is added.
            Fragment found = which.test(f) && f.getView() != null ? f : f.isAdded() ? fragment(f.getChildFragmentManager().getFragments(), which) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static Intent assertStarted(Class<?> screen, String key, String value) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, intent.getStringExtra(key));
        }
        return intent;
    }

    /** Lets real time pass while the main looper runs (for timers on other threads). */
    static void pause(long millis) {
        // Uses wall-clock time, since the timers run on other threads and do not follow the
        // looper's clock.
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    static HomeActivity home() {
        // Unlike DoctorJobsTest.home, it logs nobody in and keeps the default tab.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Taps the row or button that shows the text. */
    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        // Climbs by listener, not by the clickable flag, and throws once a parent is not a View.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Compares the text's string form for equality, so a partial match does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
