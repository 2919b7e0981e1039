/*
 * Drives the user app's case screens end to end under Robolectric. Each test signs in a seeded
 * phone account, opens a screen through the router, and then checks visible text, toasts, started
 * intents and the API's own answers after taps. Static helpers hold the shared mechanics: open
 * takes the next started intent and builds that activity, while withText and tap find and click
 * views by their exact text. comment fills in the newest comment dialog, and row, top, picture and
 * laidOut locate list rows, the detail page's bound views, pager pages and popup content. The
 * helpers are static so the share tests can reuse them.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.bean.user.cases.CommentBean;
import com.evvalia.api.bean.user.cases.EditAddCaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.user.R;
import com.evvalia.commonwidget.adapters.BaseViewPagerAdapter;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.commonwidget.video.PhotosPreviewActivity;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.StandInTest;
import com.evvalia.user.databinding.AdapterAllCommentListBinding;
import com.evvalia.user.databinding.AdapterCommentItemListBinding;
import com.evvalia.user.pages.cases.page.AllCommentListActivity;
import com.evvalia.user.pages.cases.page.CaseCollectionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseOneDayReeditActivity;
import com.evvalia.user.pages.cases.page.CaseSurgeryInfoActivity;
import com.evvalia.user.pages.cases.page.ContributionPhotoPreviewsActivity;
import com.evvalia.user.pages.cases.page.ScreenShotShareImageActivity;
import com.evvalia.user.pages.home.page.AttentionListActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.home.page.FansListActivity;
import com.evvalia.user.pages.home.page.PersonalPageActivity;
import com.evvalia.user.pages.wallet.page.FaceScoreActivity;
import com.evvalia.user.pages.mine.page.LabelCollectionActivity;
import com.evvalia.user.pages.mine.page.WhistleBlowActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.widgets.dialog.CaseUnlockSurgeryInfoDialog;
import com.evvalia.user.widgets.dialog.CommentItemDialog;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.Router;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CaseJobsTest extends StandInTest {

    static Router router() {
        return Navigation.getInstance().getRouter();
    }

    static <T extends Activity> T open(Class<T> type) {
        // A one-slot array lets the lambda hand back the intent it found, since a lambda may only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        Intent intent = started[0];
        // On a mismatch the intent's description becomes the failure message. An implicit intent
        // with no component compares as null, so it never matches a type.
        assertEquals(intent.toString(), type.getName(), intent.getComponent() == null ? null : intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras reach it.
        // setup takes it through create, start and resume before it is returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    static void returnTo(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    static View child(View root, int... path) {
        // Walks down one child index per level. For example, the path {0, 2, 1} takes the root's
        // first child, then that child's third child, then that one's second child. Every step
        // except the last must land on a ViewGroup, or the cast throws.
        for (int i : path) root = ((ViewGroup) root).getChildAt(i);
        return root;
    }

    /**
     * Types the text into the newest showing dialog that has the comment input, then presses send.
     * Because it waits for such a dialog to show, it can directly follow the tap that opens one.
     */
    static void comment(String text) {
        Dialog[] d = new Dialog[1];
        waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Scans from the newest shown dialog backwards and stops at the first match. Older
            // comment dialogs that are still in the shown list are passed over unless they are
            // showing.
            for (int i = shown.size() - 1; i >= 0 && d[0] == null; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.et_content) != null) d[0] = shown.get(i);
            }
            return d[0] != null;
        });
        ((TextView) d[0].findViewById(R.id.et_content)).setText(text);
        d[0].findViewById(R.id.tv_send).performClick();
    }

    static View withText(View root, String text) {
        // Depth-first search for a TextView whose whole text equals the given text. A view that is
        // not VISIBLE hides its whole subtree, the first match in child order wins, and null means
        // no match.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static void tap(View root, String text) {
        // If the text is not found, withText returns null and the click below fails on it.
        tap(withText(root, text));
    }

    /** Clicks the view or, when it has no listener, the ancestor that takes the click. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop above stops at the nearest ancestor with a click listener, so a tap on a label
        // inside a clickable row clicks the row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user's pause: no fast-click guard trips
        view.performClick();
        waitUntil(() -> true);
    }

    static View dialog() {
        // Returns the newest dialog of any type as its window's root view, for text searches.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The last shown dialog of the type (the resume dialog chain may show others after it). */
    static View dialog(Class<? extends Dialog> type) {
        Dialog found = null;
        // Later entries overwrite earlier ones, so the last shown instance of the type wins.
        // Callers rely on at least one such dialog having been shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found = d;
        return found.getWindow().getDecorView();
    }

    /** The detail page's data-bound view binding_n of activity_case_contribution_detail: the author row's 1-7, the bottom bar's 8-10. */
    static View top(Activity a, int binding) {
        // Entry k-1 is the child path for binding k, starting under the content view's first
        // child. For example, binding 4 uses {0, 2, 1}, and binding 10 uses {2, 2}. A binding
        // outside 1 to 10 indexes past the array.
        int[][] paths = {{0, 0}, {0, 1}, {0, 2, 0}, {0, 2, 1}, {0, 3}, {0, 4}, {0, 5}, {2, 0}, {2, 1}, {2, 2}};
        return child(child(a.findViewById(android.R.id.content), 0), paths[binding - 1]);
    }

    /** Logs in with WeChat bound (BaseActivity's BindWechatDialogHandler logs out a user without it). */
    static void signIn(String phone) {
        // Set before logging in, so the stored first-install flag already reads false when the
        // screens start.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login(phone);
        // The phone number doubles as the bind code. blockingFirst waits for the server's answer,
        // so the account is bound before any screen opens.
        FansRequestUtil.getApi().bindWeChatAccount(JsonObjectUtils.newPut("code", phone)).blockingFirst();
    }

    /**
     * Signs in, opens the detail page for the case and item ids, and returns only once the
     * author's name is on screen, so callers act on loaded content.
     */
    static CaseContributionDetailActivity openCase(String phone, String cid, String iid, String author) {
        signIn(phone);
        router().openCaseContributionDetail(app(), cid, iid, "", 1);
        CaseContributionDetailActivity a = open(CaseContributionDetailActivity.class);
        waitUntil(() -> texts(a).contains(author));
        return a;
    }

    /** A phone's screen: the note's text shows under the author row, above the bottom bar. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    public void readANoteLikeFollowAndComment() {
        CaseContributionDetailActivity a = openCase("13800000003", "c1", "i11", "小鹿");
        // getGlobalVisibleRect returns true only if part of the view is on screen, which checks
        // the layout at the configured 360 by 720 dp size.
        assertTrue(withText(a.getWindow().getDecorView(), "术后第1天：术后第一天，有点肿。").getGlobalVisibleRect(new Rect()));
        assertTrue(texts(a).contains("共2篇笔记"));
        assertTrue(texts(a).contains("合集·双眼皮 30 天记录"));
        // Binding 10 is the bottom bar's like count. One tap as this account should show 1.
        top(a, 10).performClick();
        waitUntil(() -> "1".equals(((TextView) top(a, 10)).getText().toString()));
        // Binding 5 is the author row's follow button, whose text changes once the follow
        // succeeds.
        top(a, 5).performClick();
        waitUntil(() -> "已关注".equals(((TextView) top(a, 5)).getText().toString()));
        // Binding 8 opens the comment input. A whitespace-only entry is refused with a toast
        // before anything is sent.
        top(a, 8).performClick();
        comment("  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        comment("好自然");
        // The count goes from 2 to 3, which shows that the comment reached the server and the page
        // reloaded its count.
        waitUntil(() -> texts(a).contains("共3条评论"));
    }

    @Test
    public void personalPageFollowAndFans() {
        signIn("13800000003");
        router().openPersonalPage(app(), "u1");
        Activity a = open(PersonalPageActivity.class);
        waitUntil(() -> texts(a).contains("小鹿"));
        // Follows the page's owner, and the button text confirms it. The fans row then opens its
        // list screen by intent, which open builds.
        a.findViewById(R.id.stv_attention).performClick();
        waitUntil(() -> "已关注".equals(((TextView) a.findViewById(R.id.stv_attention)).getText().toString()));
        a.findViewById(R.id.ll_fans).performClick();
        Activity fans = open(FansListActivity.class);
        waitUntil(() -> texts(fans).contains("Lily") && texts(fans).contains("阿紫"));
    }

    @Test
    public void personalPageListsNotesLikesAndFollowing() {
        login("13800000001");
        // These two calls act as the first phone's account and feed the likes tab and the
        // following count that are checked on u1's page below.
        FansRequestUtil.getApi().likeCase(JsonObjectUtils.newPut("caseId", "c3").put("itemId", "i31")).blockingFirst();
        FansRequestUtil.getApi().changeAttention(JsonObjectUtils.newPut("fansId", "u3")).blockingFirst();
        signIn("13800000003");
        router().openPersonalPage(app(), "u1");
        Activity a = open(PersonalPageActivity.class);
        waitUntil(() -> texts(a).containsAll(Arrays.asList("术后第一天，有点肿。", "第七天拆线，基本消肿。")));
        // The tab text carries its count, so this tap needs exactly two liked notes to find "喜欢
        // 2".
        tap(a.getWindow().getDecorView(), "喜欢 2");
        // Pager index 1 is the likes tab. The wait covers both the switch and the loading of the
        // liked notes.
        waitUntil(() -> ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem() == 1 && texts(a).containsAll(Arrays.asList("打完当天就有效果，很自然。", "穿塑身衣一个月，腰围小了 6 厘米。")));
        // texts returns the row's texts in view order: first the count, then the label.
        assertEquals(Arrays.asList("2", "关注"), texts(a.findViewById(R.id.ll_attention)));
        tap(a.findViewById(R.id.ll_attention));
        Activity following = open(AttentionListActivity.class);
        waitUntil(() -> texts(following).containsAll(Arrays.asList("TA的关注", "Lily", "阿紫")));
    }

    @Test
    public void tagPageFollowsTheTag() {
        signIn("13800000002");
        router().openLabelCollection(app(), "101", "双眼皮");
        Activity a = open(LabelCollectionActivity.class);
        // Waiting for the unfollowed label first makes sure the tag's follow state has loaded
        // before the click toggles it.
        waitUntil(() -> "+  关注".equals(((TextView) a.findViewById(R.id.stv_attention)).getText().toString()));
        a.findViewById(R.id.stv_attention).performClick();
        waitUntil(() -> "已关注".equals(((TextView) a.findViewById(R.id.stv_attention)).getText().toString()));
        waitUntil(() -> texts(a).containsAll(Arrays.asList("术后第一天，有点肿。", "第七天拆线，基本消肿。")));
    }

    @Test
    public void commentsListAddReplyAndDeleteOwn() {
        CaseContributionDetailActivity detail = openCase("13800000003", "c1", "i11", "小鹿");
        // Binding 9 is the bottom bar's comment entry, which opens the full comment list.
        tap(top(detail, 9));
        Activity a = open(AllCommentListActivity.class);
        waitUntil(() -> texts(a).containsAll(Arrays.asList("恢复得真快！", "谢谢～")));
        tap(a.getWindow().getDecorView(), "评论");
        // An empty entry is refused with the same toast as a blank one.
        comment("");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        comment("我也想做");
        waitUntil(() -> texts(a).contains("我也想做"));
        // Tapping a comment's row starts a reply to it, so the next comment call sends a reply.
        tap(row(withText(a.getWindow().getDecorView(), "我也想做")));
        comment("术后多久消肿？");
        // The list held two seeded entries. The new comment and its reply raise the total to 2 + 1
        // + 1 = 4.
        waitUntil(() -> texts(a).contains("全部评论（4）"));
        // A long press on the account's own comment opens a popup menu that offers deletion.
        row(withText(a.getWindow().getDecorView(), "我也想做")).performLongClick();
        tap(laidOut(shadowOf(app()).getLatestPopupWindow().getContentView()), "删除");
        // The wait holds until the success toast shows and the deleted text is gone from the list.
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && !texts(a).contains("我也想做"));
    }

    /** A popup's content, measured and laid out at the screen's width (Robolectric draws no popup window). */
    static View laidOut(View v) {
        // Exactly 320 px wide with an unbounded height, so the content takes its natural height.
        v.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        return v;
    }

    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The collection is reached from its tile on the author's page. */
    @Test
    public void caseCollectionFollowTheAuthorAndTheCollection() {
        signIn("13800000003");
        router().openPersonalPage(app(), "u1");
        Activity person = open(PersonalPageActivity.class);
        waitUntil(() -> texts(person).contains("合集·双眼皮 30 天记录"));
        tap(person.getWindow().getDecorView(), "合集·双眼皮 30 天记录");
        CaseCollectionDetailActivity a = open(CaseCollectionDetailActivity.class);
        waitUntil(() -> texts(a).contains("2篇笔记"));
        // The adapter holds exactly the two notes that the header counts.
        assertEquals(2, a.getBinding().recyclerView.getAdapter().getItemCount());
        // superTextView follows the author, and its text confirms it. textViewThird follows the
        // collection, which is confirmed only by a toast.
        tap(a.getBinding().superTextView);
        waitUntil(() -> "已关注".equals(a.getBinding().superTextView.getText().toString()));
        tap(a.getBinding().textViewThird);
        waitUntil(() -> "关注合集成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aScreenshotOpensItsSharePage() throws Exception {
        Activity a = openCase("13800000003", "c1", "i11", "小鹿");
        // A real 8 by 8 PNG is written under a Screenshots folder in the cache directory, so the
        // path reported below points at an existing image.
        File shot = new File(a.getCacheDir(), "Screenshots/Screenshot_1.png");
        shot.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The single row gives the file's path and an added time in seconds one second past now.
        // For example, a time of 1000500 ms gives 1000 + 1 = 1001.
        MatrixCursor media = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED});
        media.addRow(new Object[]{shot.getPath(), System.currentTimeMillis() / 1000 + 1});
        // Registered under the media authority, so MediaStore queries reach this provider. Only
        // query does anything, and it returns the same cursor every time.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return media; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
        // Observers of the external images URI are told of a change. The share page is expected to
        // start as a result.
        a.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        waitUntil(() -> true);
        ScreenShotShareImageActivity share = open(ScreenShotShareImageActivity.class);
        assertTrue(texts(share).containsAll(Arrays.asList("微信好友", "朋友圈", "微博", "QQ")));
        tap(share.getWindow().getDecorView(), "QQ");
        // The QQ tile starts a send intent that is restricted to that app's package.
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
    }

    /** Only the surgery-info container that matches the lock state shows, and it holds the texts. */
    static void onlyShown(Activity a, boolean unlocked, String... texts) {
        // Picks which of the two surgery-info containers must be visible for the given lock state.
        int shown = unlocked ? R.id.ll_user_unlock : R.id.ll_user_lock;
        waitUntil(() -> a.findViewById(shown) != null && a.findViewById(shown).getVisibility() == View.VISIBLE
                && texts(a.findViewById(shown)).containsAll(Arrays.asList(texts)));
        // Checked after the wait, so the other container must already be GONE, not merely
        // invisible.
        assertEquals(View.GONE, a.findViewById(unlocked ? R.id.ll_user_lock : R.id.ll_user_unlock).getVisibility());
    }

    @Test
    public void unlockSurgeryInfoWithFacePointsTooFewAreRefused() {
        // This account shows 0 points against a cost of 10, so the dialog offers no unlock button,
        // only a confirm that leads to the points screen.
        CaseContributionDetailActivity poor = openCase("13800000003", "c2", "i21", "Lily");
        onlyShown(poor, false, "解锁");
        tap(poor.getWindow().getDecorView(), "解锁");
        View dialog = dialog(CaseUnlockSurgeryInfoDialog.class);
        waitUntil(() -> texts(dialog).containsAll(Arrays.asList("我的颜值：0", "需消耗10颜值，解锁查看")));
        assertTrue(withText(dialog, "解锁") == null);
        tap(dialog, "确定");
        assertEquals(FaceScoreActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The first phone's account has 20 points, which covers the 10-point unlock.
        CaseContributionDetailActivity a = openCase("13800000001", "c2", "i21", "Lily");
        tap(a.getWindow().getDecorView(), "解锁");
        View enough = dialog(CaseUnlockSurgeryInfoDialog.class);
        waitUntil(() -> texts(enough).contains("我的颜值：20"));
        tap(enough, "解锁");
        CaseSurgeryInfoActivity info = open(CaseSurgeryInfoActivity.class);
        assertTrue(texts(info).containsAll(Arrays.asList("李华", "玻尿酸", "2600")));
        // Back on the detail page, the unlocked container now shows the price, the doctor and the
        // section title.
        onlyShown(a, true, "¥2600", "李华", "手术信息");
        // The server records 10 as c2's unlock cost, the amount the dialog stated.
        assertEquals(10, FansRequestUtil.getApi().getUnlockTaskConsume("c2").blockingFirst().data.total);
    }

    static TextView commentLikes(View root, String comment) {
        // Goes from the comment's text to its row, then from the row's data binding to the like
        // count view. The cast holds only for rows bound with the comment layout.
        return ((AdapterAllCommentListBinding) DataBindingUtil.getBinding(row(withText(root, comment)))).likeCountView;
    }

    static TextView replyLikes(View root, String reply) {
        // The same lookup for reply rows, which use the reply item layout and its own like count
        // view.
        return ((AdapterCommentItemListBinding) DataBindingUtil.getBinding(row(withText(root, reply)))).likeCountText;
    }

    @Test
    public void likeACommentAndAReplyCountedByTheServer() {
        login("13800000001");
        // The first phone's account likes r1 beforehand, so the comment starts at one like from
        // someone else.
        FansRequestUtil.getApi().likeReply(JsonObjectUtils.newPut("replyId", "r1")).blockingFirst();
        CaseContributionDetailActivity detail = openCase("13800000003", "c1", "i11", "小鹿");
        tap(top(detail, 9));
        Activity a = open(AllCommentListActivity.class);
        View list = a.getWindow().getDecorView();
        waitUntil(() -> texts(list).contains("恢复得真快！"));
        assertEquals("1", commentLikes(list, "恢复得真快！").getText().toString());
        tap(commentLikes(list, "恢复得真快！"));
        // The viewing account's like raises the count from 1 to 2.
        waitUntil(() -> "2".equals(commentLikes(list, "恢复得真快！").getText().toString()));

        tap(row(withText(list, "恢复得真快！")));
        // The newest CommentItemDialog, since earlier ones may still be in the shown list.
        CommentItemDialog d = (CommentItemDialog) ShadowDialog.getShownDialogs().stream().filter(CommentItemDialog.class::isInstance).reduce((x, y) -> y).get();
        View sheet = d.getWindow().getDecorView();
        waitUntil(() -> texts(sheet).contains("谢谢～"));
        tap(replyLikes(sheet, "谢谢～"));
        waitUntil(() -> "1".equals(replyLikes(sheet, "谢谢～").getText().toString()));
        // The sheet's likeView acts on the open comment r1. The viewer's like is taken back here,
        // so it shows 1 again.
        tap(d.getBinding().likeView);
        waitUntil(() -> "1".equals(d.getBinding().likeView.getText().toString()));

        // Page 1 of the comments for c1/i11. Record 0 is r1, with its replies bundled.
        CommentBean r1 = FansRequestUtil.getApi().getCommentList(PageUtils.pageParams(1).put("caseId", "c1").put("itemId", "i11"))
                .blockingFirst().data.records.get(0);
        // r1 ends at 1 like (the first account's) and is not liked by the viewer, while r2 has the
        // viewer's single like.
        assertEquals(Arrays.asList("r1", 1, false), Arrays.asList(r1.replyId, r1.likeCount, r1.isLike));
        CommentBean r2 = r1.bundleReply.get(0);
        assertEquals(Arrays.asList("r2", 1, true), Arrays.asList(r2.replyId, r2.likeCount, r2.isLike));
    }

    @Test
    public void likeOnesOwnNewComment() {
        CaseContributionDetailActivity detail = openCase("13800000077", "c1", "i11", "小鹿");
        tap(top(detail, 9));
        Activity a = open(AllCommentListActivity.class);
        View list = a.getWindow().getDecorView();
        waitUntil(() -> texts(list).contains("恢复得真快！"));
        for (String text : new String[]{"第一条", "第二条"}) {
            tap(list, "评论");
            comment(text);
            waitUntil(() -> texts(list).contains(text));
        }
        // the newer comment pushed the older one out of the default screen: scroll back to it
        ((RecyclerView) a.findViewById(R.id.rv_list)).scrollToPosition(1);
        waitUntil(() -> texts(list).contains("第一条"));
        // The account's own new comment starts at 0 likes, and one tap shows 1.
        tap(commentLikes(list, "第一条"));
        waitUntil(() -> "1".equals(commentLikes(list, "第一条").getText().toString()));
    }

    @Test
    public void shareANoteByLinkAndReportIt() {
        CaseContributionDetailActivity a = openCase("13800000003", "c1", "i11", "小鹿");
        // Binding 6 opens the share dialog.
        tap(top(a, 6));
        View share = dialog(ShareDialog.class);
        assertTrue(texts(share).containsAll(Arrays.asList("微信好友", "朋友圈", "微博", "QQ", "生成长图", "复制链接", "举报")));
        tap(share, "复制链接");
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the configured server address plus the article page with the case id.
        assertEquals(System.getProperty("evvalia.server") + "web/article.html?caseId=c1", clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(top(a, 6));
        tap(dialog(ShareDialog.class), "举报");
        WhistleBlowActivity report = open(WhistleBlowActivity.class);
        // The report screen receives type "1" and the note's item id as its relation.
        assertEquals(Arrays.asList("1", "i11"), Arrays.asList(report.getIntent().getStringExtra(WhistleBlowActivity.EXTRA_TYPE),
                report.getIntent().getStringExtra(WhistleBlowActivity.EXTRA_RELATION_ID)));
        tap(report.getWindow().getDecorView(), "色情低俗");
        tap(report.getWindow().getDecorView(), "提交");
        // Submitting finishes the report screen. The toast is read only after that.
        waitUntil(report::isFinishing);
        assertEquals("提交成功，我们将尽快审核~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editAndDeleteOwnNoteFromItsPage() {
        CaseContributionDetailActivity a = openCase("13800000001", "c1", "i11", "小鹿");
        // Binding 7 opens the owner's menu popup. It is opened once for editing and again for
        // deleting.
        tap(top(a, 7));
        tap(laidOut(shadowOf(app()).getLatestPopupWindow().getContentView()), "重新编辑");
        Activity edit = open(CaseOneDayReeditActivity.class);
        assertEquals("术后第一天，有点肿。", ((TextView) edit.findViewById(R.id.et_content)).getText().toString());

        tap(top(a, 7));
        tap(laidOut(shadowOf(app()).getLatestPopupWindow().getContentView()), "删除");
        // Confirms the deletion in the dialog that shows a confirm button, found with the doctor
        // tests' helpers.
        tap(DoctorJobsTest.root(DoctorJobsTest.dialog("确定")), "确定");
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && a.isFinishing());
        router().openLabelCollection(app(), "101", "双眼皮");
        Activity tag = open(LabelCollectionActivity.class);
        waitUntil(() -> texts(tag).contains("第七天拆线，基本消肿。"));
        // The tag page now lists only the other note, which shows that i11 is gone on the server.
        assertFalse(texts(tag).contains("术后第一天，有点肿。"));
    }

    /** The page of the detail's picture pager that shows the picture at the index. */
    static View picture(Activity a, int index) {
        // The first ViewPager under the content view, found with the order tests' helper.
        ViewPager pager = (ViewPager) OrderJobsTest.first(a.findViewById(android.R.id.content), ViewPager.class);
        // Waits until the pictures adapter is set and holds more than index pages. For example,
        // index 1 needs at least 2.
        waitUntil(() -> pager.getAdapter() instanceof BaseViewPagerAdapter && pager.getAdapter().getCount() > index);
        pager.setCurrentItem(index);
        View[] page = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                // Pages carry their index as a tag, so the match does not depend on the pager's
                // child order, which need not follow page order.
                if (Integer.valueOf(index).equals(pager.getChildAt(i).getTag(com.evvalia.commonwidget.R.id.tag_view_click))) page[0] = pager.getChildAt(i);
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void detailPageTapsOpenThePicturesAndTheTag() {
        CaseContributionDetailActivity note = openCase("13800000003", "c1", "i11", "小鹿");
        // The second picture of a plain note opens the photo preview at 2/2.
        tap(picture(note, 1));
        PhotosPreviewActivity preview = open(PhotosPreviewActivity.class);
        assertTrue(texts(preview).contains("2/2"));
        tap(note.getWindow().getDecorView(), "#双眼皮");
        Activity tag = open(LabelCollectionActivity.class);
        waitUntil(() -> texts(tag).containsAll(Arrays.asList("合集·双眼皮", "术后第一天，有点肿。", "第七天拆线，基本消肿。")));

        CaseContributionDetailActivity story = openCase("13800000002", "c3", "i31", "阿紫");
        // A note from case c3 opens a different preview, whose texts also show the picture's "术前"
        // label.
        tap(picture(story, 1));
        ContributionPhotoPreviewsActivity photos = open(ContributionPhotoPreviewsActivity.class);
        assertTrue(texts(photos).containsAll(Arrays.asList("2/2", "术前")));
    }

    @Test
    public void aCollectionWhoseNotesHaveNoPicturesOpens() {
        signIn("13800000001");
        // A diary with only before-text and no pictures, which is added through the API.
        EditAddCaseBean diary = new EditAddCaseBean();
        diary.beforeContent = "术前单眼皮，想做得自然些。";
        FansRequestUtil.getApi().addCase(diary).blockingFirst();
        // Takes record 0 on page 1 of the account's note list as the case that was just added.
        String caseId = FansRequestUtil.getApi().getNoteList(PageUtils.getPageParams(1)).blockingFirst().data.records.get(0).caseId;
        router().openCaseCollectionDetail(app(), caseId, 1);
        CaseCollectionDetailActivity a = open(CaseCollectionDetailActivity.class);
        waitUntil(() -> texts(a).contains("1篇笔记"));
    }

    /** A tall screen: the collection's notes come below its whole header. */
    @Test
    public void collectionPageTapsOpenTheDoctorTheChatAndANote() {
        signIn("13800000001");
        // Unlocked first, so the collection page shows the doctor's name to tap.
        FansRequestUtil.getApi().unlockSurgeryInfo("c2").blockingFirst();
        router().openCaseCollectionDetail(app(), "c2", 1);
        CaseCollectionDetailActivity a = open(CaseCollectionDetailActivity.class);
        View page = a.getWindow().getDecorView();
        waitUntil(() -> texts(page).contains("李华"));
        tap(page, "李华");
        DoctorHomePageActivity doctor = open(DoctorHomePageActivity.class);
        waitUntil(() -> texts(doctor).contains("李华"));
        tap(page, "咨询医生");
        // The chat screen receives the doctor's IM id as otherImId.
        assertEquals("d2", open(ChatActivity.class).getIntent().getStringExtra("otherImId"));
        tap(page, "打完当天就有效果，很自然。");
        CaseContributionDetailActivity item = open(CaseContributionDetailActivity.class);
        waitUntil(() -> texts(item).contains("术后第1天：打完当天就有效果，很自然。"));
    }
}
