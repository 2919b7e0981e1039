/*
 * Supplies view-tree helpers (find, see, tap, row, dialog, toast, follow, home) that other job
 * tests import, and uses them on doctor, follow and project screens. Lookups walk visible views
 * for an exact text. see and dialog run the main looper in 50 ms steps inside waitUntil, so lists
 * lay out between polls. follow builds the last started screen after checking its class. home
 * returns a logged-in home screen on a chosen tab, which most tests start from.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.home.adapter.ChoiceDoctorAdapter;
import com.evvalia.user.pages.home.page.AttentionListActivity;
import com.evvalia.user.pages.home.page.DoctorDetailActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.home.page.FansListActivity;
import com.evvalia.user.pages.home.page.InquisitionActivity;
import com.evvalia.user.pages.home.page.PersonalPageActivity;
import com.evvalia.user.pages.home.page.ProjectDetailActivity;
import com.evvalia.user.pages.home.page.ProjectListActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.pages.mine.page.BrowseHistoryActivity;
import com.evvalia.user.pages.mine.page.MyAttentionActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.widgets.dialog.CityManager;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Doctor pages and projects. */
public class DoctorJobsTest extends StandInTest {

    /** The visible TextView under root showing exactly text, or null. */
    static View find(View root, String text) {
        // A hidden view hides its whole subtree, so a visible child under an invisible parent is
        // never matched.
        if (root.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the whole text of any CharSequence, so styled text matches too,
        // but a partial match does not count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first in child order; the first match wins.
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The number of rows in the first list under the view. */
    static int rows(View view) {
        // Returns the adapter's count of the first RecyclerView found depth-first, which may be 0.
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter().getItemCount();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int n = rows(((ViewGroup) view).getChildAt(i));
            // n >= 0 tells an empty list (0) apart from no list (-1), so an empty list still ends
            // the search.
            if (n >= 0) return n;
        }
        return -1;
    }

    static View root(Object screen) {
        // Takes an Activity, a Dialog or a View; anything else fails the cast.
        return screen instanceof Activity ? ((Activity) screen).getWindow().getDecorView()
                : screen instanceof Dialog ? ((Dialog) screen).getWindow().getDecorView() : (View) screen;
    }

    /** Waits (running frames, so lists lay out) until the text shows on the screen, and returns its view. */
    static View see(Object screen, String text) {
        View[] out = new View[1];
        try {
            waitUntil(() -> {
                // Each poll advances the main looper 50 ms so posted layout and data callbacks run
                // before the tree is searched again.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // The match is kept in a one-element array because the lambda cannot assign a
                // local variable.
                return (out[0] = find(root(screen), text)) != null;
            });
        } catch (AssertionError e) {
            // Replaces the timeout with a message listing every visible text, which shows what was
            // on screen instead.
            throw new AssertionError("no \"" + text + "\" in " + texts(root(screen)));
        }
        return out[0];
    }

    /** Taps the text as a finger would: the nearest clickable view under it takes the click. */
    static void tap(Object screen, String text) {
        View view = see(screen, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Runs whatever the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows the text. */
    static void row(Object screen, String text) {
        View view = see(screen, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing dialog that holds the text. */
    static Dialog dialog(String text) {
        Dialog[] out = new Dialog[1];
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // Every shown dialog holding the text is checked, and the last match in the list
                // is kept.
                if (d.isShowing() && find(root(d), text) != null) out[0] = d;
            }
            return out[0] != null;
        });
        return out[0];
    }

    static void toast(String text) {
        // Checks only the latest toast, so a toast replaced before the poll is missed;
        // DoctorShareJobsTest uses showedToast for that case.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Builds the screen that was started last, which must be of the given class. */
    static <T extends Activity> T follow(Class<T> cls) {
        Intent[] intent = new Intent[1];
        waitUntil(() -> {
            // Steps 100 ms per poll until a started intent is available.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (intent[0] = nextStarted()) != null;
        });
        // Checks the class first, so a wrong screen fails with the two class names instead of a
        // failed build.
        assertEquals(cls.getName(), intent[0].getComponent().getClassName());
        // setup takes the new screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(cls, intent[0]).setup().get();
    }

    /** The launcher screen of a returning user, logged in (as u1 unless a test logged in first), on the given tab. */
    static HomeActivity home(int tab) {
        // Marks the install as not the first, and logs in only when no token exists, so a login
        // made earlier in the test is kept.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        if (UserUtils.getToken().isEmpty()) login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.selectTab(tab);
        return home;
    }

    static DoctorHomePageActivity doctorPage() {
        // Taps the first visible view-homepage text on the reserve tab and builds the doctor page
        // it starts.
        tap(home(HomeActivity.TAB_RESERVE), "查看主页");
        return follow(DoctorHomePageActivity.class);
    }

    @Test
    public void inquisitionPairsTheChosenDoctorsAndShowsTheOddOneAlone() {
        InquisitionActivity page = Robolectric.buildActivity(InquisitionActivity.class).setup().get();
        RecyclerView chosen = page.findViewById(R.id.rv_good_doctor);
        // Two entries are expected; the second entry's first doctor must be the expected name.
        waitUntil(() -> chosen.getAdapter().getItemCount() == 2);
        assertEquals("张宁", ((ChoiceDoctorAdapter) chosen.getAdapter()).getData().get(1).first.name);
    }

    @Test
    public void doctorHomePageShowsHeaderCasesArticlesScheduleAndTogglesFollow() {
        DoctorHomePageActivity page = doctorPage();
        see(page, "王明");
        see(page, "术后第一天，有点肿。");
        // The first pager child is the case list, which must hold two rows.
        assertEquals(2, rows(page.getBinding().viewPager.getChildAt(0)));
        see(page, "科普 双眼皮术后护理七问");
        see(page, "余2");
        tap(page, "已关注");
        // Unfollowing needs the confirm dialog; the toast and the follow button's text then show
        // the new state.
        tap(dialog("确定取消关注"), "确定");
        toast("已取消关注");
        tap(page, "+关注");
        see(page, "已关注");
        tap(page, "咨询医生");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    @Test
    public void myDoctorsListsTheFollowedDoctorsAndOpensTheirPage() {
        HomeActivity home = home(HomeActivity.TAB_MINE);
        JsonObject follow = new JsonObject();
        follow.addProperty("docId", "d2");
        follow.addProperty("follow", true);
        // Follows a second doctor through the API before opening the list, so it shows both
        // doctors.
        FansRequestUtil.getApi().followDoctor(FansRequestUtil.toRequestBody(follow)).blockingFirst();
        tap(home, "我的医生");
        MyAttentionActivity mine = follow(MyAttentionActivity.class);
        see(mine, "王明");
        tap(mine, "李华");
        // The doctor page receives the doctor's id in the "DSD" extra.
        assertEquals("d2", follow(DoctorHomePageActivity.class).getIntent().getStringExtra("DSD"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void doctorDetailFromTheBrowseHistoryShowsThreeCertificatesAndConsults() {
        HomeActivity home = home(HomeActivity.TAB_RESERVE);
        tap(home, "查看主页");
        follow(DoctorHomePageActivity.class);
        // Polls the API until the visit shows in the browse history, so the history list has a row
        // to tap.
        waitUntil(() -> !FansRequestUtil.getApi().getBrowseDoctors(PageUtils.getPageParams(1))
                .blockingFirst().data.records.isEmpty());
        home.selectTab(HomeActivity.TAB_MINE);
        tap(home, "浏览历史");
        row(follow(BrowseHistoryActivity.class), "王明");
        DoctorDetailActivity detail = follow(DoctorDetailActivity.class);
        see(detail, "上海美华医院");
        see(detail, "已接诊320人");
        see(detail, "医师资格证");
        see(detail, "医师执业证");
        see(detail, "医师职称证");
        tap(detail, "咨询");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    @Test
    public void fansAndFollowedUsersListsToggleTheFollowState() {
        tap(home(HomeActivity.TAB_MINE), "小鹿");
        PersonalPageActivity person = follow(PersonalPageActivity.class);
        tap(person, "粉丝");
        FansListActivity fans = follow(FansListActivity.class);
        // Tapping the mutual-follow button on the fans list unfollows, and tapping follow restores
        // it.
        tap(fans, "互相关注");
        see(fans, "+  关注");
        tap(fans, "+  关注");
        see(fans, "互相关注");
        tap(person, "关注");
        AttentionListActivity followed = follow(AttentionListActivity.class);
        tap(followed, "互相关注");
        see(followed, "+  关注");
    }

    @Test
    public void projectListByCategoryOpensTheDetailAndRecordsTheBrowse() {
        home(HomeActivity.TAB_MAIN);
        // The app link opens SchemeActivity, which starts the project list for tag 1.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("yanyiu://user.evvalia360.cn/specialProject?project_tag_id=1"))).setup();
        ProjectListActivity list = follow(ProjectListActivity.class);
        see(list, "隆鼻");
        tap(list, "双眼皮");
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        see(detail, "120人已预约");
        see(detail, "已接诊320人");
        // Opening the project detail records the browse; the first record of page one must name
        // that project.
        assertEquals("双眼皮", FansRequestUtil.getApi().getBrowseProjects(PageUtils.getPageParams(1))
                .blockingFirst().data.records.get(0).projectName);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void projectListByCityShowsTheCitysProjectsOfTheTagAndReloadsOnAnotherCity() {
        // Clears the static city cache so home loads it afresh; the link is opened only after both
        // values are set.
        CityManager.selectedCity = null;
        CityManager.cities = null;
        home(HomeActivity.TAB_MAIN);
        waitUntil(() -> CityManager.selectedCity != null && CityManager.cities != null);
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("yanyiu://user.evvalia360.cn/specialProject?city=北京&project_tag_id=1"))).setup();
        ProjectListActivity list = follow(ProjectListActivity.class);
        see(list, "眼综合");
        ViewPager pager = list.findViewById(R.id.vp_project_list);
        // Takes the view of the fragment the adapter returns for the current pager page, so later
        // checks look inside that one page.
        View eyes = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        see(eyes, "开眼角");
        assertEquals(2, rows(eyes));
        tap(list, "北京");
        // The city picker shows in a popup window; laidOut prepares its content view before
        // searching it.
        View picker = CaseJobsTest.laidOut(shadowOf(app()).getLatestPopupWindow().getContentView());
        tap(picker, "上海");
        tap(picker, "确定");
        see(list, "上海");
        see(eyes, "双眼皮");
        // After picking another city, the same page reloads and holds one row.
        assertEquals(1, rows(eyes));
    }
}
