/*
 * Drives the new and the legacy search screens in Robolectric and checks what each result tab
 * lists. The new screen gets its keyword in one of two ways. type waits out the typing pause so
 * tips appear, and submit acts as the keyboard's search key. Its tabs are read through page and
 * view, which look up a fragment of a given class among the activity's fragments and their child
 * fragments. The legacy screen passes its keyword to a separate results screen under key_word, and
 * that screen is built from the intent the tap started. Results then lead on to login, chat,
 * doctor and case detail, and image previews.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.HomeJobsTest.assertStarted;
import static com.evvalia.user.jobs.HomeJobsTest.click;
import static com.evvalia.user.jobs.DoctorJobsTest.follow;
import static com.evvalia.user.jobs.DoctorJobsTest.row;
import static com.evvalia.user.jobs.DoctorJobsTest.see;
import static com.evvalia.user.jobs.DoctorJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.home.page.SearchActivity;
import com.evvalia.user.pages.home.page.SearchNewActivity;
import com.evvalia.user.pages.home.page.SearchResultActivity;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultAllFragment;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultCaseFragment;
import com.evvalia.user.pages.home.page.fragments.SearchNewResultDocFragment;
import com.evvalia.user.pages.home.page.fragments.SearchResultDoctorFragment;
import com.evvalia.user.pages.home.page.fragments.SearchResultProjectFragment;
import com.evvalia.user.pages.mine.page.TestActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.home.page.DoctorDetailActivity;
import com.evvalia.user.pages.home.page.ProjectDetailActivity;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.commonwidget.preview.SinglePreviewActivity;
import com.ypx.imagepicker.activity.preview.MultiPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** New search (tips, results per tab, history, hot words, empty results) and the legacy doctor / project search. */
@Config(qualifiers = "w400dp-h2000dp")
public class SearchJobsTest extends StandInTest {


    @Test
    public void newSearchFindsDoctorsAndCasesThroughTipsAndKeepsHistory() {
        TestActivity community = Robolectric.buildActivity(TestActivity.class).setup().get();
        community.findViewById(R.id.iv_search).performClick();
        // The search icon must start SearchNewActivity with an empty key extra, and the screen is
        // built from that same intent so it starts as the app would start it.
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class, assertStarted(SearchNewActivity.class, "key", "")).setup().get();
        waitUntil(() -> texts(search).containsAll(List.of("双眼皮", "玻尿酸", "吸脂")));
        // The hint shows the hot word with the hot-search prefix; the empty-field test later
        // relies on this same word.
        assertEquals("热搜：双眼皮", edit(search).getHint().toString());

        // type idles the main looper for 600 ms so the screen's typing delay runs out and the tip
        // list for the single character appears.
        type(search, "吸");
        waitUntil(() -> texts(search).contains("吸脂"));
        click(search, "吸脂");
        waitUntil(() -> page(search, SearchNewResultAllFragment.class).contains("腰腹吸脂日记"));
        assertTrue(page(search, SearchNewResultAllFragment.class).contains("张宁"));
        // The doctor and case tabs load on their own, so the test waits for both before checking
        // that the entries which do not match stay out of each tab.
        waitUntil(() -> page(search, SearchNewResultDocFragment.class).contains("张宁")
                && page(search, SearchNewResultCaseFragment.class).contains("腰腹吸脂日记"));
        assertFalse(page(search, SearchNewResultDocFragment.class).contains("王明"));
        assertFalse(page(search, SearchNewResultCaseFragment.class).contains("玻尿酸填充苹果肌"));

        type(search, "");
        waitUntil(() -> texts(search).containsAll(List.of("历史搜索", "吸脂")));
        // The history title's row holds the clear control as its second child, and that control
        // asks for confirmation before the section goes.
        ViewGroup titleRow = (ViewGroup) HomeJobsTest.find(search.getWindow().getDecorView(), "历史搜索").getParent();
        titleRow.getChildAt(1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm, "确定");
        assertFalse(texts(search).contains("历史搜索"));
    }

    @Test
    public void searchWithoutResultsShowsRecommendationsAndAnEmptyFieldSearchesTheHotWord() {
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        waitUntil(() -> texts(search).contains("吸脂"));
        // A keyword with no matches makes the doctor tab and the all tab fall back to
        // recommendations, each under a notice line.
        edit(search).setText("口腔");
        edit(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> page(search, SearchNewResultDocFragment.class).contains("李华"));
        assertTrue(page(search, SearchNewResultDocFragment.class).contains("没有找到相关医生，为你推荐以下医生"));
        waitUntil(() -> page(search, SearchNewResultAllFragment.class).contains("腰腹吸脂日记"));
        assertTrue(page(search, SearchNewResultAllFragment.class).contains("没有找到相关笔记，为你推荐以下笔记"));

        // An empty field searches the hint's hot word: the field is filled with it, and the doctor
        // tab drops the notice and the earlier recommendation.
        edit(search).setText("");
        edit(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("双眼皮", edit(search).getText().toString());
        waitUntil(() -> !page(search, SearchNewResultDocFragment.class).contains("没有找到相关医生，为你推荐以下医生")
                && page(search, SearchNewResultDocFragment.class).contains("王明"));
        assertFalse(page(search, SearchNewResultDocFragment.class).contains("李华"));
    }

    @Test
    public void legacySearchListsMatchingDoctorsAndProjects() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        waitUntil(() -> texts(search).containsAll(List.of("隆鼻", "王明", "张宁")));
        HomeJobsTest.pause(700);
        edit(search).setText("隆");
        // Moving the main looper 700 ms ahead lets the typing delay pass, so the result count for
        // the one-character keyword shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        waitUntil(() -> texts(search).contains("约3个结果"));
        click(search, "搜索");
        Intent result = assertStarted(SearchResultActivity.class, "key_word", "隆");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, result).setup().get();
        // Only the matching project is listed: its booking count shows, and the other project's
        // count does not.
        waitUntil(() -> page(results, SearchResultProjectFragment.class).contains("80人已预约"));
        assertFalse(page(results, SearchResultProjectFragment.class).contains("120人已预约"));
        waitUntil(() -> page(results, SearchResultDoctorFragment.class).containsAll(List.of("王明", "张宁")));
        assertFalse(page(results, SearchResultDoctorFragment.class).contains("李华"));
    }

    @Test
    public void legacySearchWithAnEmptyFieldCloses() {
        // With nothing typed, the search button closes the screen instead of starting results.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        click(search, "搜索");
        assertTrue(search.isFinishing());
    }

    @Test
    public void searchResultsConsultAfterLoginAndOpenTheCaseTheRecommendedDoctorAndHisChat() {
        SearchNewActivity search = Robolectric.buildActivity(SearchNewActivity.class).setup().get();
        // The tab views fetched after this search are kept and checked again after the second
        // search, so each tab reuses one view across searches.
        submit(search, "吸脂");
        View doctors = view(search, SearchNewResultDocFragment.class);
        see(doctors, "张宁");
        // A logged-out consult leads to login. After login the same button opens a chat whose
        // otherImId is the doctor's id.
        tap(doctors, "咨询");
        follow(LoginActivity.class);
        login("13800000001");
        tap(doctors, "咨询");
        assertEquals("d3", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
        View cases = view(search, SearchNewResultCaseFragment.class);
        see(cases, "腰腹吸脂日记");
        tap(cases, "发布");
        assertEquals("c3", follow(CaseContributionDetailActivity.class).getIntent().getStringExtra("cid"));

        // This search has no matches, so the doctor tab shows recommendations. Tapping a
        // recommended row opens its detail with the id under DSD. The first consult button found
        // belongs to another entry, so its chat id differs.
        submit(search, "口腔");
        see(doctors, "王明");
        row(doctors, "李华");
        assertEquals("d2", follow(DoctorDetailActivity.class).getIntent().getStringExtra("DSD"));
        tap(doctors, "立即咨询");
        assertEquals("d1", follow(ChatActivity.class).getIntent().getStringExtra("otherImId"));
    }

    @Test
    public void projectFromTheSearchResultsPreviewsItsBannerAndDetailImages() {
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("key_word", "隆")).setup().get();
        tap(view(results, SearchResultProjectFragment.class), "隆鼻");
        ProjectDetailActivity detail = follow(ProjectDetailActivity.class);
        see(detail, "80人已预约");
        // The banner opens a single preview whose image_url ends with the banner path. The detail
        // image exists only once loaded, hence the wait, and it opens a multi preview whose first
        // picture is that image.
        detail.findViewById(R.id.iv_fans_project_detail_banner).performClick();
        assertTrue(follow(SinglePreviewActivity.class).getIntent().getStringExtra("image_url").endsWith("/img/pj2.png"));
        waitUntil(() -> detail.findViewById(R.id.iv_fans_project_detail_image) != null);
        detail.findViewById(R.id.iv_fans_project_detail_image).performClick();
        Intent preview = follow(MultiPreviewActivity.class).getIntent();
        assertTrue(preview.getStringArrayListExtra("pictures").get(0).endsWith("/img/pj2d.png"));
    }

    /**
     * Both search screens use this field id, so new and legacy searches share this helper.
     */
    private static EditText edit(android.app.Activity activity) {
        return activity.findViewById(R.id.et_search);
    }

    /** Types into the search field and lets the typing pause pass. */
    private static void type(SearchNewActivity search, String text) {
        edit(search).setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Searches for the text as the keyboard's search key does. */
    private static void submit(SearchNewActivity search, String text) {
        edit(search).setText(text);
        edit(search).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Waits until a fragment of the class with a created view is found. For each top-level
     * fragment its children are checked first and then the fragment itself, so the last match in
     * that order wins.
     */
    private static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        // A one-slot array lets the lambda hand back the view, since a lambda can capture only
        // effectively final locals.
        View[] out = new View[1];
        waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c) && c.getView() != null) out[0] = c.getView();
                }
                if (type.isInstance(f) && f.getView() != null) out[0] = f.getView();
            }
            return out[0] != null;
        });
        return out[0];
    }

    private static List<String> page(FragmentActivity activity, Class<? extends Fragment> type) {
        // The class's isInstance serves as the filter, so subclasses of the tab's fragment also
        // count.
        return HomeJobsTest.page(activity, type::isInstance);
    }
}
