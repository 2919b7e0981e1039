/*
 * Works through web pages, deep links, pushes and the dialogs the home screen shows on resume,
 * each against the backend under Robolectric. page makes a call the way the page would. It builds
 * the bridge's JSON message and invokes send on the JavaScript interface registered on the
 * WebView, and the app's answer is read from the last JavaScript the WebView evaluated. Links go
 * through SchemeUtils.openScheme, which starts SchemeActivity. open builds that screen from the
 * started intent and returns the intent of the screen it starts in turn. Before each test the
 * first-install flag is cleared and the red packet is marked as shown.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.backend.BackendServer;
import com.evvalia.push.service.PushService;
import com.evvalia.commonwidget.share.ShareDialog;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.pages.cases.page.CaseContributionDetailActivity;
import com.evvalia.user.pages.cases.page.CaseLinkedOrderActivity;
import com.evvalia.user.pages.cases.page.ContributionEditSurgeryInfoActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.home.page.InquisitionActivity;
import com.evvalia.user.pages.home.page.ProjectDetailActivity;
import com.evvalia.user.pages.home.page.RecruitActivity;
import com.evvalia.user.pages.home.page.SearchActivity;
import com.evvalia.user.pages.home.page.SearchNewActivity;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity;
import com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity;
import com.evvalia.user.pages.mine.page.SafeAccountActivity;
import com.evvalia.user.pages.mine.page.SettingActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.pages.order.page.OrderDetailActivity;
import com.evvalia.user.pages.order.page.OrderListActivity;
import com.evvalia.user.pages.wallet.page.WalletActivity;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.utils.SchemeUtils;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.web.WebActivity;
import com.evvalia.user.widgets.dialog.CashRewardDialog;
import com.evvalia.user.widgets.dialog.SharePortraitAgreementDialog;
import com.evvalia.user.widgets.dialog.chain.NewbieRedPacketDialogHandler;
import com.evvalia.user.widgets.dialog.chain.VersionUpdateDialogHandler;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class WebLinkJobsTest extends StandInTest {

    @Before
    public void quietStart() {
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        // the newbie red packet would come first in the resume chain
        NewbieRedPacketDialogHandler.redPacketShown = true;
    }

    /**
     * Moves the main looper 200 ms forward before each check, so work the app posts with a delay
     * can run between tries; a bare waitUntil would not advance the clock.
     */
    static void await(BooleanSupplier condition) {
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static WebView webView(Activity web) {
        return find(web.getWindow().getDecorView(), WebView.class);
    }

    /**
     * Depth-first search that checks the root itself first and returns the first view of the type,
     * or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page's WebViewJavascriptBridge.callHandler(name, data, callback) as the bridge's JavascriptInterface receives it. */
    private static void page(Activity web, String handler, String data, String callbackId) throws Exception {
        // The interface is looked up by the name it is registered under, and send is found by
        // reflection because its declaring class is not known here. setAccessible lets the call
        // through even if that class is not public.
        Object bridge = shadowOf(webView(web)).getJavascriptInterface("WebViewJavascriptBridgeAndroid");
        Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // putOpt skips null values, so data and callbackId are left out of the message when null.
        // The idle then lets the handler run before the test checks its effect.
        send.invoke(bridge, new JSONObject().put("handlerName", handler).putOpt("data", data).putOpt("callbackId", callbackId).toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that shows the text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        // If no shown view has the text, v is null and the loop throws. Otherwise the climb stops
        // at the first clickable view, the text view itself included.
        View v = findText(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    private static View findText(View view, String text) {
        // Only shown views count, so text on hidden views is skipped. contentEquals compares the
        // characters of any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Intent started(Class<?> type) {
        // Fails unless the next started intent targets the class; if nothing was started, the call
        // on null throws.
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void feedbackPageGetsTheLoginAndReportsItsFormsAnswer() throws Exception {
        String token = login("13800000001");
        // Tab 3 opens home on the mine tab, where the help entry is.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("tab", 3)).setup().get();
        await(() -> findText(home.getWindow().getDecorView(), "帮助反馈") != null);
        click(home.getWindow().getDecorView(), "帮助反馈");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        // The feedback page is loaded from the backend with the login token in its query.
        assertTrue(url, url.startsWith(BackendServer.baseUrl() + "web/feedback.html?") && url.contains("token=" + token));
        page(web, "getAppInfo", null, "cb_1");
        String answer = shadowOf(webView(web)).getLastEvaluatedJavascript();
        // A call with a callback id is answered by JavaScript that names the id and carries the
        // token.
        assertTrue(answer, answer.contains("cb_1") && answer.contains(token));
        // the page posts its form itself and passes the server's refusal on through "toast"
        String submit = BackendServer.baseUrl() + "web/submit?page=feedback&" + url.substring(url.indexOf('?') + 1).replace("#/?", "&");
        // The submit url reuses the page's query, with "#/?" turned into "&" so the hash route's
        // parameters join it. For example, a=1#/?b=2 becomes page=feedback&a=1&b=2. A blank text
        // is refused, and the page passes the refusal on through the toast handler.
        JSONObject refused = post(submit, " ");
        page(web, "toast", new JSONObject().put("message", refused.getString("message")).toString(), null);
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(200, post(submit, "页面加载太慢").getInt("code"));
        // commitSuccess sets RESULT_OK and finishes the web screen.
        page(web, "commitSuccess", null, null);
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    private static JSONObject post(String url, String text) throws Exception {
        // Posts raw text with a new OkHttp client, outside the app's request layer.
        // try-with-resources closes the response once its body has been read into JSON.
        Request request = new Request.Builder().url(url).post(RequestBody.create(MediaType.parse("text/plain"), text)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    @Test
    public void pageCallsRedirectLogInShareAndClose() throws Exception {
        // A link to a backend page opens WebActivity directly, not through the scheme screen.
        SchemeUtils.openScheme(app(), BackendServer.baseUrl() + "web/article.html?id=a1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        page(web, "shareCommon", "{\"title\":\"双眼皮术后护理七问\",\"link\":\"" + BackendServer.baseUrl() + "web/article.html?id=a1\"}", null);
        assertEquals(View.VISIBLE, findText(web.getWindow().getDecorView(), "分享").getVisibility());
        // A relative link in redirect becomes the app's full scheme link and starts SchemeActivity
        // with it.
        page(web, "redirect", "{\"linkUrl\":\"/orderList\"}", null);
        assertEquals("yanyiu://user.evvalia360.cn/orderList", started(SchemeActivity.class).getDataString());
        // login starts the login screen, and close finishes the page.
        page(web, "login", null, null);
        started(LoginActivity.class);
        page(web, "close", null, null);
        assertTrue(web.isFinishing());
    }

    /**
     * Fails unless the scheme screen finished at once and then started a screen of the given
     * class, whose intent is returned.
     */
    private static Intent open(String link, Class<?> screen) {
        SchemeUtils.openScheme(app(), link);
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, started(SchemeActivity.class)).setup().get();
        assertTrue(scheme.isFinishing());
        return started(screen);
    }

    @Test
    public void deepLinksOpenTheScreenOfTheirPath() {
        // Full scheme links, paths with a slash and bare words all route. A path that maps to a
        // tab sets the tab extra, 2 for the message list.
        assertEquals("A1", open("yanyiu://user.evvalia360.cn/orderDetail?order_no=A1", OrderDetailActivity.class).getStringExtra("order_no"));
        assertEquals("d1", open("/chat?otherImId=d1", ChatActivity.class).getStringExtra("otherImId"));
        assertEquals(2, open("messageList", HomeActivity.class).getIntExtra("tab", -1));
        // An empty link starts home directly, without the scheme screen.
        SchemeUtils.openScheme(app(), "");
        started(HomeActivity.class);
        // An unknown path finishes the scheme screen and starts nothing.
        SchemeActivity unknown = Robolectric.buildActivity(SchemeActivity.class,
                new Intent().setData(Uri.parse("yanyiu://user.evvalia360.cn/nothing"))).setup().get();
        assertTrue(unknown.isFinishing());
        assertNull(nextStarted());
    }

    @Test
    public void everyRoutedPathOpensItsScreenWithTheIdFromTheLink() {
        login("13800000001");
        // Each row holds the path, the screen it must open, the extra to check and the expected
        // value. A null extra skips the check.
        Object[][] links = {
                {"/homepage", HomeActivity.class, "tab", "0"},
                {"/mine", HomeActivity.class, "tab", "3"},
                {"/search?key=双眼皮", SearchNewActivity.class, "key", "双眼皮"},
                {"/hotSearch", SearchActivity.class, null, null},
                {"/projectDetail?projectId=pj1", ProjectDetailActivity.class, "projectId", "pj1"},
                {"/videoDoctorList?city=上海&project_tag_id=1", InquisitionActivity.class, "project_tag_id", "1"},
                {"/doctorHomepage?DSD=d1", DoctorHomePageActivity.class, "DSD", "d1"},
                {"/setting", SettingActivity.class, null, null},
                {"/orderList?position=2", OrderListActivity.class, "position", "2"},
                {"/portraitAuth?orderNo=SO900", WebActivity.class, "url", ".*/portrait\\.html\\?.*orderNo=SO900.*"},
                {"/portraitRecordList?portraitId=pt1", PortraitCrashBackLogActivity.class, "portraitId", "pt1"},
                {"/portraitRecordInfo?periodId=pp2", PortraitCrashDetailActivity.class, "periodId", "pp2"},
                {"/enlist", RecruitActivity.class, null, null},
                {"/authCaseUpload", ContributionEditSurgeryInfoActivity.class, null, null},
                {"/publishContribute", ContributionEditSurgeryInfoActivity.class, null, null},
                {"/publishCase", CaseLinkedOrderActivity.class, null, null},
                {"/caseItemDetail?cid=c1&iid=i11&scene=2", CaseContributionDetailActivity.class, "cid", "c1"},
        };
        for (Object[] row : links) {
            Intent screen = open("yanyiu://user.evvalia360.cn" + row[0], (Class<?>) row[1]);
            // resolveActivity returns null for a screen the manifest does not declare, which a
            // started intent alone would not show.
            assertNotNull(row[0] + " has no manifest entry", app().getPackageManager().resolveActivity(screen, 0));
            if (row[2] != null) {
                // String.valueOf lets int and String extras both compare as text, so a tab stored
                // as 3 reads "3". Because && binds tighter than ||, only the url extra is matched
                // as a regular expression, which lets that url carry other query parameters.
                String value = String.valueOf(screen.getExtras().get((String) row[2]));
                assertTrue(row[0] + " -> " + value, value.equals(row[3]) || "url".equals(row[2]) && value.matches((String) row[3]));
            }
        }
    }

    @Test
    public void openedPushNotificationRoutesItsLink() {
        login("13800000001");
        // Login sets the push alias to the user id.
        assertEquals("u1", PushService.getAlias());
        // The notification's linkUrl becomes the full scheme link, started with the new-task flag
        // that a start from a non-activity context needs.
        PushService.openNotification("订单提醒", "医生已确认您的预约", "{\"linkUrl\":\"/orderDetail?order_no=A1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent scheme = started(SchemeActivity.class);
        assertEquals("yanyiu://user.evvalia360.cn/orderDetail?order_no=A1", scheme.getDataString());
        assertTrue((scheme.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** Resumes the home screen until its dialog of the type shows the text (an earlier one may still show). */
    private static Dialog resumeWithDialog(Class<? extends Dialog> type, String text) {
        // Each call builds a new home screen so its resume chain runs. A dialog from an earlier
        // screen may still be the latest one, hence the checks on type, showing state and text.
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void forcedUpdateCannotBeCancelledAnOptionalOneCan() {
        BackendServer.announceVersion("2", BackendServer.baseUrl() + "img/app.png", "新版本修复了已知问题");
        Dialog forced = resumeWithDialog(AlertDialog.class, "新版本修复了已知问题");
        // Back does not close this dialog. Its positive button starts the download with a toast
        // and leaves the dialog up.
        forced.onBackPressed();
        ((AlertDialog) forced).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("开始下载最新版本", ShadowToast.getTextOfLatestToast());
        assertTrue(forced.isShowing());

        // The handler's static flags carry over from the forced dialog, so they are reset before
        // the optional update can show.
        VersionUpdateDialogHandler.updateDialogShowing = false;
        VersionUpdateDialogHandler.forceUpdateRequired = false;
        BackendServer.announceVersion("1", BackendServer.baseUrl() + "img/app.png", "可选更新");
        Dialog optional = resumeWithDialog(AlertDialog.class, "可选更新");
        optional.onBackPressed();
        assertFalse(optional.isShowing());
    }

    @Test
    public void unboundWechatIsLoggedOutOnResume() {
        login("13800000003");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // For this account the resume chain ends the login, so the test polls until the app
        // reports it logged out.
        await(() -> !UserInfoUtils.isLoggedIn());
    }

    @Test
    public void clipboardCashCodeThenTheReportNotice() {
        login("13800000001");
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // A clipboard text holding a valid cash code makes the resume chain show the cash dialog
        // with its amount. Opening it starts the wallet and closes the dialog.
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "-|app.shop.example￥NEW2026￥elpmaxe.pohs.ppa|-"));
        Dialog cash = resumeWithDialog(CashRewardDialog.class, "50");
        cash.findViewById(R.id.stv_open).performClick();
        started(WalletActivity.class);
        assertFalse(cash.isShowing());
        // its dismissal lets the next screen's chain run
        shadowOf(Looper.getMainLooper()).idle();

        // a wrong code shows no cash dialog, and the chain goes on to the report notice
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "-|app.shop.example￥WRONG￥elpmaxe.pohs.ppa|-"));
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已向王明、李华医生报道~") != null);
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tv_consult).performClick();
        // The report notice's consult button opens home on tab 2, the message list.
        assertEquals(2, started(HomeActivity.class).getIntExtra("tab", -1));
        // the read mark is sent when the dialog shows, its answer arriving on another thread
        waitUntil(() -> FansRequestUtil.getApi().getReportNotice().blockingFirst().data.isEmpty());

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello"));
        Robolectric.buildActivity(HomeActivity.class).setup();
        // await moves the looper until 1.5 s of wall-clock time have passed, enough for the chain
        // to show a dialog if it were going to. The latest dialog must still be the report notice.
        long settled = System.currentTimeMillis() + 1500;
        await(() -> System.currentTimeMillis() > settled);
        assertEquals(report, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theReportNoticeNamesTheDoctorTheUserCheckedInWith() {
        login("13800000002");
        String orderNo = PublishJobsTest.bookedOrder();
        // A fresh booking has no notice until the backend checks the order in. The notice then
        // names the booked doctor, and its button opens a chat with that doctor.
        assertTrue(FansRequestUtil.getApi().getReportNotice().blockingFirst().data.isEmpty());
        BackendServer.checkIn(orderNo);
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您已向王明医生报道~") != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_consult).performClick();
        assertEquals("d1", started(ChatActivity.class).getStringExtra("otherImId"));
    }

    @Test
    public void pageCopiesReadsStorageAndItsSharesEarnPointsOrCopyTheLink() throws Exception {
        String token = login("13800000001");
        SchemeUtils.openScheme(app(), BackendServer.baseUrl() + "web/article.html?id=a1&articleId=1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        page(web, "copy", "{\"text\":\"NEW2026\"}", null);
        // copy writes the text to the clipboard and toasts. storageGet for the token key answers
        // the backend page's callback with the stored token.
        assertEquals("NEW2026", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        page(web, "storageGet", "token", "cb_2");
        String answer = shadowOf(webView(web)).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("cb_2") && answer.contains(token));
        // a page from elsewhere gets neither stored values nor the login
        SchemeUtils.openScheme(app(), "https://pages.example/a.html");
        WebActivity foreign = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        // The foreign page's url carries no token. Both handlers still answer their callbacks, but
        // without it.
        assertFalse(shadowOf(webView(foreign)).getLastLoadedUrl().contains(token));
        for (String handler : new String[]{"storageGet", "getAppInfo"}) {
            page(foreign, handler, "token", "cb_" + handler);
            String foreignAnswer = shadowOf(webView(foreign)).getLastEvaluatedJavascript();
            assertTrue(foreignAnswer, foreignAnswer.contains("cb_" + handler) && !foreignAnswer.contains(token));
        }
        // an article shared through QQ earns its points, shown in the tip
        page(web, "shareCommon", "{\"title\":\"双眼皮术后护理七问\",\"link\":\"" + BackendServer.baseUrl() + "web/article.html?id=a1\"}", null);
        CaseJobsTest.tap(web.getWindow().getDecorView(), "分享");
        CaseJobsTest.tap(CaseJobsTest.laidOut(CaseJobsTest.dialog(ShareDialog.class)), "QQ");
        await(() -> shadowOf(app()).getLatestPopupWindow() != null);
        // The tip popup holds exactly one text, 2.
        assertEquals("[2]", texts(shadowOf(app()).getLatestPopupWindow().getContentView()).toString());

        // the portrait agreement page shares its link; without WeChat the link is copied instead
        Intent portrait = open("yanyiu://user.evvalia360.cn/portraitAuth?orderNo=SO900", WebActivity.class);
        WebActivity sign = Robolectric.buildActivity(WebActivity.class, portrait).setup().get();
        String link = shadowOf(webView(sign)).getLastLoadedUrl();
        // The link shared is the url the page loaded, so the clipboard is compared against that
        // same text.
        page(sign, "shareSignPortrait", new JSONObject().put("title", "肖像使用协议").put("subTitle", "邀请签署").put("link", link).toString(), null);
        CaseJobsTest.tap(CaseJobsTest.laidOut(CaseJobsTest.dialog(SharePortraitAgreementDialog.class)), "微信好友");
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("分享链接复制成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void deletedAccountRefusesItsTokenAndItsPhoneStartsANewUser() throws Exception {
        login("13800000001");
        String oldId = UserInfoUtils.getUserInfo().userId;
        // Deleting the account opens a backend web page from the account screen.
        SafeAccountActivity safe = Robolectric.buildActivity(SafeAccountActivity.class).setup().get();
        click(safe.getWindow().getDecorView(), "注销账号");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started(WebActivity.class)).setup().get();
        String url = shadowOf(webView(web)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BackendServer.baseUrl() + "web/destroy.html?"));
        // the page posts its form itself, then closes through "commitSuccess"
        assertEquals(200, post(BackendServer.baseUrl() + "web/submit?page=destroy&" + url.substring(url.indexOf('?') + 1).replace("#/?", "&"), "").getInt("code"));
        page(web, "commitSuccess", null, null);
        assertTrue(web.isFinishing());
        // After deletion the old token gets 401 from the user info call, and logging in with the
        // same phone then gives a different user id.
        assertEquals(401, FansRequestUtil.getApi().getUserInfo().blockingFirst().getCode());
        login("13800000001");
        assertNotEquals(oldId, UserInfoUtils.getUserInfo().userId);
    }
}
