/*
 * Drives the app's login flows end to end under Robolectric. Each test opens real activities,
 * types into their views and taps them through helpers that advance the main looper, then follows
 * each started intent into the next activity. BackendServer answers the network calls and hands
 * back the SMS code it issued for a number. The helpers depend on one order: tap waits a second
 * before clicking so the app's repeat-click guard accepts it, follow idles in 200 ms steps until
 * an activity is started and then builds that activity, and enterCode fills the code boxes one
 * character per box. WeChat login is driven by installing a package that carries the SDK's
 * expected signature and sending an auth response through the SDK's message channel into
 * WXEntryActivity.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evvalia.api.bean.common.DoctorDetailBean;
import com.evvalia.api.bean.user.home.HistoryBean;
import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.login.WXLogin;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.utils.UserUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.util.PageUtils;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.home.page.DoctorHomePageActivity;
import com.evvalia.user.pages.home.page.ProjectDetailActivity;
import com.evvalia.user.pages.home.page.RecruitDocDetailActivity;
import com.evvalia.user.pages.login.page.BindPhoneActivity;
import com.evvalia.user.pages.login.page.InitPersonalInfoActivity;
import com.evvalia.user.pages.login.page.LoginActivity;
import com.evvalia.user.pages.login.page.PhoneLoginActivity;
import com.evvalia.user.pages.login.page.VerifyCodeActivity;
import com.evvalia.user.pages.mine.page.ChangePhoneActivity;
import com.evvalia.user.pages.mine.page.SafeAccountActivity;
import com.evvalia.user.pages.mine.page.SettingActivity;
import com.evvalia.user.pages.msg.page.ChatActivity;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.utils.StorageKey;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.ImConnectUtil;
import com.evvalia.user.wxapi.WXEntryActivity;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.ypx.imagepicker.activity.PickerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

public class LoginJobsTest extends StandInTest {

    /**
     * Runs before every test, so the first tap of a test is never taken as a quick repeat of a
     * click from an earlier test.
     */
    @Before
    public void freshClicks() {
        resetClickGuards();
    }

    /** Lets the clock move on past the click guards' last click (StandInTest resets their state). */
    static void resetClickGuards() {
        // Five seconds is well beyond the one-second gap that tap leaves between clicks, so any
        // guard's stored last-click time is far enough in the past.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    @Test
    public void phoneLoginBySmsCodeFromTheMineTab() {
        // Starts as a guest on the mine tab, then opens the hidden phone login behind the login
        // screen.
        PhoneLoginActivity phoneLogin = phoneLogin(openLoginFromMine());
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText("13800000001");
        tap(phoneLogin.findViewById(R.id.tv_code));
        waitUntil(phoneLogin::isFinishing);
        VerifyCodeActivity verify = follow(VerifyCodeActivity.class);
        String code = BackendServer.lastSmsCode("13800000001");
        // Enters a code that surely differs from the issued one: if the server sent "0000" the
        // test types "1111", otherwise "0000".
        enterCode(verify, code.equals("0000") ? "1111" : "0000");
        waitUntil(verify::isFinishing);
        // A wrong code closes the verify screen with an error toast, and the app then opens a
        // fresh VerifyCodeActivity, which must still carry the default area "86".
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        VerifyCodeActivity again = follow(VerifyCodeActivity.class);
        assertEquals("86", again.getIntent().getStringExtra(VerifyCodeActivity.KEY_AREA));
        enterCode(again, code);
        waitUntil(UserInfoUtils::isLoggedIn);
        // The app closes the verify screen on a delay after storing the login, so the clock is
        // moved on one second before waiting for it to finish.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        waitUntil(again::isFinishing);
        assertEquals("13800000001", UserInfoUtils.getPhone());
        // The stored token must map, on the backend, to the same user id that the app saved
        // locally.
        assertEquals(UserInfoUtils.getUserId(), BackendServer.userOf(UserUtils.getToken()));
    }

    @Test
    public void aGuestsSignUpGoesOnOnceTheyLogInBySmsCode() {
        // A guest opens recruit detail "d1", and the hospital name appearing shows that its data
        // has loaded.
        RecruitDocDetailActivity doc = Robolectric.buildActivity(RecruitDocDetailActivity.class,
                new Intent().putExtra("docId", "d1")).setup().get();
        waitUntil(() -> texts(doc).contains("上海美华医院"));
        // Signing up as a guest leads to LoginActivity instead of sending the sign-up.
        tapText(doc.getWindow().getDecorView(), "立即报名");
        PhoneLoginActivity phoneLogin = phoneLogin(follow(LoginActivity.class));
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText("13900000005");
        tap(phoneLogin.findViewById(R.id.tv_code));
        enterCode(follow(VerifyCodeActivity.class), BackendServer.lastSmsCode("13900000005"));
        // back on the detail screen the pending sign-up goes on: its project choice, then the sign-up
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Confirms the project choice in the dialog that the detail screen reopens after the
        // login.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_main_selected_project_ok).performClick();
        waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A second sign-up for the same doctor and project gets code 409 from the backend, which
        // shows that the first one was recorded.
        assertEquals(409, FansRequestUtil.getApi().signUpRecruit(
                JsonObjectUtils.newPut("docId", "d1").put("project", "双眼皮")).blockingFirst().getCode());
    }

    @Test
    public void aGuestsBrowsesJoinTheirHistoryOnceTheyLogIn() {
        // The two views must happen in this order, because each call waits for the stored history
        // to reach the count it is given (1, then 2).
        guestViews(DoctorHomePageActivity.class, DoctorHomePageActivity.KEY_DOC_ID, "d1", 1);
        guestViews(ProjectDetailActivity.class, "projectId", "pj1", 2);
        // Clearing the first-install flag lets the launcher intent open HomeActivity itself.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        tapText(home.get().getWindow().getDecorView(), "我的");
        home.get().findViewById(R.id.tv_nick_name).performClick();
        PhoneLoginActivity phoneLogin = phoneLogin(follow(LoginActivity.class));
        // Home is paused while the login runs and resumed afterwards, so its resume happens with
        // the new token already stored.
        home.pause();
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText("13800000001");
        tap(phoneLogin.findViewById(R.id.tv_code));
        enterCode(follow(VerifyCodeActivity.class), BackendServer.lastSmsCode("13800000001"));
        waitUntil(UserInfoUtils::isLoggedIn);
        home.resume();
        // Waits until the locally stored history is gone; the backend's browse lists must then
        // hold doctor "王明" and project "双眼皮" for the new user.
        waitUntil(() -> !Hawk.contains(StorageKey.browserHistoryKey));
        List<DoctorDetailBean.DataBean> doctors = FansRequestUtil.getApi()
                .getBrowseDoctors(PageUtils.getPageParams(1)).blockingFirst().data.records;
        assertEquals(1, doctors.size());
        assertEquals("王明", doctors.get(0).name);
        assertEquals("双眼皮", FansRequestUtil.getApi().getBrowseProjects(PageUtils.getPageParams(1))
                .blockingFirst().data.records.get(0).projectName);
    }

    /** A guest opens a detail page, which keeps the view on the phone. */
    private static void guestViews(Class<? extends Activity> page, String key, String id, int viewed) {
        // Opening the page with its id extra is all a guest does; the page records the view
        // itself.
        Robolectric.buildActivity(page, new Intent().putExtra(key, id)).setup();
        // Passes only once the stored HistoryBean holds exactly the given number of entries, so a
        // caller's count must match how many pages were viewed before.
        waitUntil(() -> Hawk.contains(StorageKey.browserHistoryKey)
                && ((HistoryBean) Hawk.get(StorageKey.browserHistoryKey)).history.size() == viewed);
    }

    @Test
    public void anotherAreaCodeIsShownAndSentWithTheCode() {
        PhoneLoginActivity phoneLogin = phoneLogin(openLoginFromMine());
        TextView suffix = phoneLogin.findViewById(R.id.tv_phone_suffix);
        // The area list is read by reflection and must be loaded before the suffix is tapped, or
        // the popup would have no rows to offer.
        waitUntil(() -> field(phoneLogin, "areaPhoneList") != null);
        tap(suffix);
        // The popup's content is laid out first so that tapText can find its rows by their text.
        View list = CaseJobsTest.laidOut(shadowOf(app()).getLatestPopupWindow().getContentView());
        tapText(list, "+852  中国香港");
        tapText(list, "确定");
        // The screen shows the code with its plus sign, "+852", while the verify screen receives
        // "852" without it.
        assertEquals("+852", suffix.getText().toString());
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText("91234567");
        tap(phoneLogin.findViewById(R.id.tv_code));
        VerifyCodeActivity verify = follow(VerifyCodeActivity.class);
        assertEquals("852", verify.getIntent().getStringExtra(VerifyCodeActivity.KEY_AREA));
        enterCode(verify, BackendServer.lastSmsCode("91234567"));
        waitUntil(UserInfoUtils::isLoggedIn);
        assertEquals("91234567", UserInfoUtils.getPhone());
    }

    @Test
    public void wechatLoginWithoutPhoneBindsOneBySmsCode() throws Exception {
        LoginActivity login = openLoginFromMine();
        tap(login.findViewById(R.id.rl_wechat_login));
        // Before a WeChat package is installed, the login button only shows the failure toast.
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());
        installWechat();
        tap(login.findViewById(R.id.rl_wechat_login));
        // Rebuilds the auth request from the extras of the intent the SDK started, so the test can
        // check its scope and reuse its state.
        SendAuth.Req req = new SendAuth.Req(nextStarted().getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        // Account "c77" has no phone yet, so the app asks for one on BindPhoneActivity and
        // finishes the login screen.
        wechatAnswers(req, "c77");
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        assertTrue(login.isFinishing());
        ((EditText) bind.findViewById(R.id.et_bind_phone_phone)).setText("13900000008");
        tap(bind.findViewById(R.id.tv_bind_phone_code));
        VerifyCodeActivity verify = follow(VerifyCodeActivity.class);
        enterCode(verify, BackendServer.lastSmsCode("13900000008"));
        waitUntil(() -> "13900000008".equals(UserInfoUtils.getPhone()));
        // the same WeChat account now logs in straight away
        UserInfoUtils.logout();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.rl_wechat_login));
        wechatAnswers(new SendAuth.Req(nextStarted().getExtras()), "c77");
        waitUntil(UserInfoUtils::isLoggedIn);
        assertEquals("13900000008", UserInfoUtils.getPhone());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The new number comes with a new WeChat account (BaseActivity's BindWechatDialogHandler logs out a user without one). */
    @Test
    public void afterALogoutANewNumberCompletesItsProfileAndAnOldOneGoesHome() throws Exception {
        login("13800000001");
        installWechat();
        // Logs out only after the old account's nickname "小鹿" is shown, i.e. after home has loaded
        // with the old login.
        LoginActivity login = logOutInSettings("小鹿");
        tap(login.findViewById(R.id.rl_wechat_login));
        // Account "c78" is new, so it also goes through phone binding and, with a new number,
        // through profile setup.
        wechatAnswers(new SendAuth.Req(nextStarted().getExtras()), "c78");
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_bind_phone_phone)).setText("13900000007");
        tap(bind.findViewById(R.id.tv_bind_phone_code));
        enterCode(follow(VerifyCodeActivity.class), BackendServer.lastSmsCode("13900000007"));
        InitPersonalInfoActivity init = follow(InitPersonalInfoActivity.class);
        ((EditText) init.findViewById(R.id.et_nickname)).setText(" Mia ");
        tap(init.findViewById(R.id.tv_start));
        // Starting without a picture is refused with a toast asking for an avatar.
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());
        // Choosing male is saved as sex "1".
        tap(init.findViewById(R.id.stv_male));
        tap(init.findViewById(R.id.rl_select_photo));
        pickImage();
        // The avatar URL is set only after the picked file is uploaded, so the test waits for it
        // by reflection before tapping start.
        waitUntil(() -> field(init, "avatarUrl") != null);
        tap(init.findViewById(R.id.tv_start));
        follow(HomeActivity.class);
        UserInfoBean.DataBean saved = FansRequestUtil.getApi().getUserInfo().blockingFirst().data;
        assertEquals("Mia", saved.nickName);
        assertEquals("1", saved.sex);
        assertEquals(field(init, "avatarUrl"), saved.headImgUrl);
        // The saved avatar must be a file served by the backend under its "files/" path.
        assertTrue(saved.headImgUrl.startsWith(BackendServer.baseUrl() + "files/"));
        // an existing account logging in again goes straight home
        loginBySms(logOutInSettings("Mia"), "13800000001");
        // getIntExtra defaults to 0 here, so -1 proves that the app set the tab extra itself for a
        // returning account.
        assertEquals(-1, follow(HomeActivity.class).getIntent().getIntExtra(HomeActivity.EXTRA_TAB, 0));
        assertEquals("小鹿", UserInfoUtils.getUserInfo().nickName);
    }

    @Test
    public void logoutFromSettingsClearsTheLoginAndTheImConnection() throws Exception {
        String token = login("13800000001");
        // Waits for a live IM socket first, so that its later disconnect is a result of the
        // logout.
        waitUntil(() -> ImConnectUtil.socketManager != null && ImConnectUtil.socketManager.isWsConnected());
        logOutInSettings("小鹿");
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        // After logout the stored token is the empty string and the backend no longer knows the
        // old token.
        assertEquals("", UserUtils.getToken());
        assertEquals(null, BackendServer.userOf(token));
        waitUntil(() -> !ImConnectUtil.socketManager.isWsConnected());
    }

    /**
     * The mine tab's settings, 退出登录 and its confirm: the login screen opens, once the calls sent
     * with the old token have been answered (a late 401 would log the next user out).
     */
    private static LoginActivity logOutInSettings(String nickName) throws InterruptedException {
        HomeActivity home = homeOnMine();
        waitUntil(() -> texts(home).contains(nickName));
        // Waiting here lets home's pending calls with the current token be answered before the
        // logout starts.
        waitForCalls();
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which is how the settings screen is reached
        // from the mine tab.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        SettingActivity setting = follow(SettingActivity.class);
        tapText(setting.getWindow().getDecorView(), "退出登录");
        // Confirms the logout in the dialog that the settings screen shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_sure).performClick();
        LoginActivity login = follow(LoginActivity.class);
        // Waits again so that calls made by the closing screens are answered before the next
        // login.
        waitForCalls();
        return login;
    }

    /** The phone login behind the login screen, with the code the stand-in sent. */
    private static void loginBySms(LoginActivity login, String phone) {
        PhoneLoginActivity phoneLogin = phoneLogin(login);
        ((EditText) phoneLogin.findViewById(R.id.et_phone)).setText(phone);
        tap(phoneLogin.findViewById(R.id.tv_code));
        enterCode(follow(VerifyCodeActivity.class), BackendServer.lastSmsCode(phone));
    }

    @Test
    public void aStaleTokenLogsOutOnTheNextAnswer() throws Exception {
        login("13800000001");
        // Resetting the backend drops its tokens, so the token still stored in the app becomes
        // unknown.
        BackendServer.reset();
        homeOnMine();
        // Home's next answer for the unknown token must log the app out and clear the stored token
        // to "".
        waitUntil(() -> !UserInfoUtils.isLoggedIn());
        assertEquals("", UserUtils.getToken());
    }

    @Test
    public void changePhoneWithSmsCode() {
        login("13800000001");
        SafeAccountActivity safe = Robolectric.buildActivity(SafeAccountActivity.class).setup().get();
        // The bound number is shown with its area code and with its middle digits masked.
        assertEquals("+86 138****0001", ((TextView) safe.findViewById(R.id.tv_phone)).getText().toString());
        tap(safe.findViewById(R.id.tv_phone));
        ChangePhoneActivity change = follow(ChangePhoneActivity.class);
        EditText phone = change.findViewById(R.id.et_phone);
        // A lone space counts as an empty number.
        phone.setText(" ");
        tap(change.findViewById(R.id.tv_code));
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the format check, while eleven digits pass.
        phone.setText("1390000000");
        tap(change.findViewById(R.id.tv_code));
        assertEquals("手机格式不正确", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000006");
        tap(change.findViewById(R.id.tv_code));
        VerifyCodeActivity verify = follow(VerifyCodeActivity.class);
        enterCode(verify, BackendServer.lastSmsCode("13900000006"));
        waitUntil(verify::isFinishing);
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast());
        // The new number is checked on the backend as well as through the success toast.
        assertEquals("13900000006", FansRequestUtil.getApi().getUserInfo().blockingFirst().data.phone);
    }

    @Test
    public void accountSafetyShowsTheBoundWechat() {
        login("13800000001");
        SafeAccountActivity safe = Robolectric.buildActivity(SafeAccountActivity.class).setup().get();
        TextView wechat = safe.findViewById(R.id.tv_safe_account_wechat);
        // An account logged in by phone already shows a bound WeChat, and tapping it only shows a
        // toast.
        assertEquals("已绑定", wechat.getText().toString());
        tap(wechat);
        assertEquals("您已绑定", ShadowToast.getTextOfLatestToast());
    }

    static HomeActivity homeOnMine() {
        // Clearing the first-install flag lets the launcher intent open HomeActivity with its
        // tabs, where the mine tab is chosen by its label.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        tapText(home.getWindow().getDecorView(), "我的");
        return home;
    }

    /** The system picker answers the app's picker with one new picture. */
    static void pickImage() throws Exception {
        PickerActivity picker = follow(PickerActivity.class);
        // nanoTime makes each file name unique, so repeated picks in one test never overwrite an
        // earlier file.
        File png = new File(app().getCacheDir(), "pic" + System.nanoTime() + ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Answers the intent that the picker started, returning the new file's URI with RESULT_OK
        // as the system picker would.
        shadowOf(picker).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the target's own class, so a field declared in a
            // superclass is not found.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an AssertionError and does not have to be
            // declared.
            throw new AssertionError(e);
        }
    }

    /** The hidden way to the phone login: nine quick taps on the welcome text. */
    private static PhoneLoginActivity phoneLogin(LoginActivity login) {
        View welcome = login.findViewById(R.id.tv_welcome);
        for (int i = 0; i < 9; i++) {
            // Idling 100 ms before each of the nine clicks keeps them close together while still
            // running the handlers between them.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            welcome.performClick();
        }
        return follow(PhoneLoginActivity.class);
    }

    private static LoginActivity openLoginFromMine() {
        HomeActivity home = homeOnMine();
        // The "登录/注册" text shows that no one is logged in, so tapping the name opens the login
        // screen.
        assertTrue(texts(home).contains("登录/注册"));
        home.findViewById(R.id.tv_nick_name).performClick();
        return follow(LoginActivity.class);
    }

    /** The WeChat app as the SDK checks it: its package with its signing certificate. */
    private static void installWechat() throws Exception {
        // Reads the signature the SDK checks against, so the installed package passes that check.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    /** WeChat's side: the auth answer sent back through the SDK's channel to the app's WXEntryActivity. */
    private static void wechatAnswers(SendAuth.Req req, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The response carries the request's own state, so it answers that exact request.
        resp.state = req.state;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Marks the bundle as a message with the token key and value the SDK expects on its
        // channel.
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        // The content names the app's WeChat app id, as a WeChat response would.
        args.content = "weixin://sendresp?appid=" + WXLogin.getAppId();
        args.bundle = bundle;
        // send must succeed; the intent it starts is then delivered to WXEntryActivity, which
        // handles the auth code.
        assertTrue(MMessageActV2.send(app(), args));
        Robolectric.buildActivity(WXEntryActivity.class, nextStarted()).setup();
    }

    /** A user's tap, a second after the last one (the app ignores quick repeats). */
    static void tap(View view) {
        // Idling one second runs pending main-looper work and moves the clock past the app's
        // repeat-click window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    static <T extends Activity> T follow(Class<T> cls) {
        // the app's own delays (e.g. 1 s after a login) pass as the user waits
        waitUntil(() -> {
            // Each poll advances 200 ms, so delays the app posts on the main looper run as the
            // wait goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        Intent next = nextStarted();
        // The next started intent must target the expected class, or the test fails here and does
        // not build the wrong activity.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // setup takes the new activity through create, start and resume, as if the user had landed
        // on it.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static void enterCode(Activity verify, String code) {
        ViewGroup input = verify.findViewById(R.id.code_input_view);
        // Character i goes into child box i, so the code must have no more characters than the
        // view has boxes.
        for (int i = 0; i < code.length(); i++) {
            ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
        }
    }

    /** Clicks the nearest clickable view around the visible text. */
    static void tapText(View root, String text) {
        View view = find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
        // Walks up from the matching text to the first clickable ancestor; the text must be on
        // screen, since find returns null otherwise.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The first view under the given one, in layout order, that passes the test. */
    static View find(View view, Predicate<View> test) {
        // A depth-first search that checks the view before its children and the children in index
        // order, so the first match in layout order wins.
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        // null means that no view in this subtree passed the test.
        return null;
    }
}
