/*
 * Exercises the account screens reached from the mine tab and the settings page. Each test logs
 * in, builds or follows an activity, taps through it, then checks toasts, texts, or what the
 * backend saved. Taps, lookups and following started activities go through LoginJobsTest helpers,
 * and media picks go through PublishJobsTest. LoginJobsTest.resetClickGuards runs before each
 * test. settle moves the main looper one second so that arrived data is laid out before rows are
 * read or clicked, and hinted finds an EditText by its hint.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.LoginJobsTest.follow;
import static com.evvalia.user.jobs.LoginJobsTest.homeOnMine;
import static com.evvalia.user.jobs.LoginJobsTest.pickImage;
import static com.evvalia.user.jobs.LoginJobsTest.tap;
import static com.evvalia.user.jobs.LoginJobsTest.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.user.login.UserInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.mine.page.AboutActivity;
import com.evvalia.user.pages.mine.page.BrowseHistoryActivity;
import com.evvalia.user.pages.mine.page.EsignRealNameActivity;
import com.evvalia.user.pages.mine.page.PersonalInfoActivity;
import com.evvalia.user.pages.mine.page.PortraitCrashBackLogActivity;
import com.evvalia.user.pages.mine.page.PortraitCrashDetailActivity;
import com.evvalia.user.pages.mine.page.PortraitProtocolListActivity;
import com.evvalia.user.pages.mine.page.PortraitUploadImageActivity;
import com.evvalia.user.pages.mine.page.ProtocolActivity;
import com.evvalia.user.pages.mine.page.RealNameActivity;
import com.evvalia.user.pages.mine.page.SettingActivity;
import com.evvalia.user.pages.mine.page.WhistleBlowActivity;
import com.evvalia.user.utils.EsignRealNameUtils;
import com.evvalia.user.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

public class MineJobsTest extends StandInTest {

    @Before
    public void freshClicks() {
        LoginJobsTest.resetClickGuards();
    }

    /**
     * The first wait reads every expected text at once; the asserts then check where each one
     * sits.
     */
    @Test
    public void mineTabShowsTheAccount() {
        login("13800000001");
        HomeActivity home = homeOnMine();
        waitUntil(() -> texts(home).containsAll(Arrays.asList("88.50", "小鹿", "20", "上传第 2 期恢复照片", "写日记")));
        // The patient block holds exactly a count and its label.
        assertEquals(Arrays.asList("2", "就诊人"), texts(home.findViewById(R.id.ll_patient)));
        // The balance value and its label share the parent of ntv_balance.
        assertEquals(Arrays.asList("88.50", "账户余额"), texts((View) home.findViewById(R.id.ntv_balance).getParent()));
        assertTrue(texts(home.findViewById(R.id.head_layout)).contains("小鹿"));
        // The logged-in user's publish list holds two items.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rv_my_publish)).getAdapter().getItemCount());
    }

    /**
     * The name, sex and head picture are each edited through a dialog, then the saved profile is
     * read back from the API.
     */
    @Test
    public void editPersonalInfo() throws Exception {
        login("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapText(setting.getWindow().getDecorView(), "个人信息");
        PersonalInfoActivity info = follow(PersonalInfoActivity.class);
        TextView name = info.findViewById(R.id.tv_name);
        waitUntil(() -> "小鹿".equals(name.getText().toString()));
        tap(info.findViewById(R.id.rl_name));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.cw_edit)).setText("鹿鹿");
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_sure).performClick();
        waitUntil(() -> "鹿鹿".equals(name.getText().toString()));
        tap(info.findViewById(R.id.rl_sex));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "男");
        waitUntil(() -> "男".equals(((TextView) info.findViewById(R.id.tv_sex)).getText().toString()));
        tap(info.findViewById(R.id.rl_img));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        pickImage();
        // The head picture counts as done once the stored user info points at an uploaded file.
        waitUntil(() -> UserInfoUtils.getUserInfo().headImgUrl.contains("/files/"));
        UserInfoBean.DataBean saved = FansRequestUtil.getApi().getUserInfo().blockingFirst().data;
        assertEquals("鹿鹿", saved.nickName);
        // Choosing 男 is stored as sex "1".
        assertEquals("1", saved.sex);
    }

    @Test
    public void realNameFromTheMineBadge() {
        login("13800000001");
        HomeActivity home = homeOnMine();
        View badge = home.findViewById(R.id.tv_auth_status);
        // The badge is tapped only once it is shown with a background, after the auth status has
        // loaded.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE && badge.getBackground() != null);
        tap(badge);
        RealNameActivity real = follow(RealNameActivity.class);
        View root = real.getWindow().getDecorView();
        tapText(root, "确定");
        // With every field empty, the name is the first field checked.
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        hinted(root, "请输入姓名").setText("林小鹿");
        // Seventeen characters are rejected when a code is requested.
        hinted(root, "请输入身份证号").setText("11010519491231002");
        tapText(root, "获取验证码");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // The same digits with a trailing X make eighteen characters and are accepted.
        hinted(root, "请输入身份证号").setText("11010519491231002X");
        hinted(root, "请输入手机号").setText("13800000001");
        tapText(root, "获取验证码");
        waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The backend keeps the last code it sent to this number, which the test types back.
        hinted(root, "请输入验证码").setText(BackendServer.lastSmsCode("13800000001"));
        tapText(root, "确定");
        waitUntil(real::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // After success the stored user info has realType 1.
        assertEquals(1, UserInfoUtils.getUserInfo().realType);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void portraitAgreementToItsCashBackLog() throws Exception {
        login("13800000001");
        PortraitProtocolListActivity list = Robolectric.buildActivity(PortraitProtocolListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_portrait_protocol_list);
        // The user has one portrait agreement.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        // Rows are clicked through getChildAt, so the list must be laid out first.
        settle();
        rows.getChildAt(0).performClick();
        PortraitCrashBackLogActivity log = follow(PortraitCrashBackLogActivity.class);
        RecyclerView periods = log.findViewById(R.id.rv_list);
        // The agreement has two cash-back periods; the first row opens its detail.
        waitUntil(() -> periods.getAdapter().getItemCount() == 2);
        settle();
        waitUntil(() -> texts(log).contains("双眼皮"));
        periods.getChildAt(0).performClick();
        PortraitCrashDetailActivity detail = follow(PortraitCrashDetailActivity.class);
        waitUntil(() -> texts(detail).contains("已返现"));
        tapText(log.getWindow().getDecorView(), "上传");
        PortraitUploadImageActivity upload = follow(PortraitUploadImageActivity.class);
        tap(upload.getBinding().tvCommit);
        // Committing with no picture only shows this toast.
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());
        settle();
        // ten pictures show nine and "+1"; removing them all from the whole list gives the add button back
        tapText(upload.getBinding().rvImages, "＋ 添加图片");
        // Ten pictures are picked at once for the overflow case described above.
        PublishJobsTest.pick(PublishJobsTest.photos("portrait", 10));
        settle();
        tapText(upload.getBinding().rvImages, "+1");
        Dialog all = ShadowDialog.getLatestDialog();
        RecyclerView allRows = all.findViewById(R.id.rv_upload_image_list);
        while (allRows.getAdapter().getItemCount() > 1) {
            settle();
            // Each pass deletes the first row after letting the list lay out again, so
            // getChildAt(0) is a current row. The loop stops when one item is left.
            allRows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        }
        all.findViewById(R.id.iv_upload_image_close).performClick();
        settle();
        tapText(upload.getBinding().rvImages, "＋ 添加图片");
        pickImage();
        tap(upload.getBinding().tvCommit);
        // The commit asks for confirmation before uploading.
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_sure).performClick();
        waitUntil(upload::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The backend's status for period pp2 after the upload.
        assertEquals(42, FansRequestUtil.getApi().getPortraitCrashDetail(
                JsonObjectUtils.newPut("periodId", "pp2")).blockingFirst().data.status);
    }

    @Test
    public void browseHistoryListsAndDeletes() {
        login("13800000001");
        for (String doc : new String[]{"d1", "d2"}) {
            // Two browse records of category "1", one per doctor id, so the history starts with
            // two rows.
            FansRequestUtil.getApi().addBrowseRecord(JsonObjectUtils.newPut("category", "1").put("recordId", doc)).blockingFirst();
        }
        BrowseHistoryActivity history = Robolectric.buildActivity(BrowseHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rl_browse_history_recycler);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertTrue(texts(history).contains("李华"));
        tapText(history.getWindow().getDecorView(), "编辑");
        // Edit mode, then select all, then delete; the delete asks for confirmation.
        tap(history.findViewById(R.id.cb_browse_history_select_all));
        tap(history.findViewById(R.id.rl_browse_history_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_sure).performClick();
        // The empty-list text shows once every row is gone.
        waitUntil(() -> texts(history).contains("一个足迹都没有留下哦～"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void reportAUserWithAReasonAndAPicture() throws Exception {
        login("13800000001");
        WhistleBlowActivity report = Robolectric.buildActivity(WhistleBlowActivity.class,
                new Intent().putExtra(WhistleBlowActivity.EXTRA_RELATION_ID, "u2").putExtra(WhistleBlowActivity.EXTRA_TYPE, "3")).setup().get();
        tapText(report.getWindow().getDecorView(), "提交");
        // Submitting with no reason chosen only shows this toast.
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        tapText(report.getWindow().getDecorView(), "政治敏感");
        ((EditText) report.findViewById(R.id.et_reason)).setText("反复私信推销");
        // The picture grid must be laid out before its add cell is tapped.
        settle();
        tapText(report.findViewById(R.id.rv_pics), "＋ 添加图片");
        pickImage();
        tapText(report.getWindow().getDecorView(), "提交");
        waitUntil(report::isFinishing);
        assertEquals("提交成功，我们将尽快审核~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAboutProtocolsFeedbackAndCache() {
        login("13800000001");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = setting.getWindow().getDecorView();
        tapText(root, "关于我们");
        AboutActivity about = follow(AboutActivity.class);
        // Seven taps on the launcher icon, with 100 ms of clock between them, make the version
        // line show the build time.
        for (int i = 0; i < 7; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            about.findViewById(R.id.iv_about_launcher).performClick();
        }
        assertTrue(((TextView) about.findViewById(R.id.tv_version)).getText().toString().contains("打包时间"));
        tap(about.findViewById(R.id.tv_about_Phone));
        // The phone row starts a dial intent with the tel: number.
        assertEquals("tel:400-555-0100", nextStarted().getDataString());
        tapText(root, "协议与说明");
        ProtocolActivity protocols = follow(ProtocolActivity.class);
        tapText(protocols.getWindow().getDecorView(), "隐私政策");
        String url = nextStarted().getStringExtra("url");
        // The privacy entry opens the agreement page at its privacy fragment.
        assertTrue(url, url.startsWith(BackendServer.baseUrl() + "web/agreement.html") && url.contains("#/fans-privacy"));
        tapText(root, "意见反馈");
        assertTrue(nextStarted().getStringExtra("url").startsWith(BackendServer.baseUrl() + "web/feedback.html"));
        tapText(root, "清除缓存");
        ShadowDialog.getLatestDialog().findViewById(R.id.cw_sure).performClick();
        // Confirming the clear resets the shown cache size to 0.0B.
        assertEquals("0.0B", ((TextView) setting.findViewById(R.id.tv_cache_size)).getText().toString());
    }

    @Test
    public void esignRealNameOfAPatient() {
        login("13800000001");
        PortraitProtocolListActivity host = Robolectric.buildActivity(PortraitProtocolListActivity.class).setup().get();
        boolean[] verified = {false};
        // The callback flips verified only once the check succeeds. The flag is held in an array
        // so the lambda can write to it.
        EsignRealNameUtils.checkEsignRealName(host, "p2", () -> verified[0] = true);
        // Peeked rather than taken, so follow can still open the activity; the same intent is
        // answered on the host at the end.
        Intent started = shadowOf(app()).peekNextStartedActivity();
        EsignRealNameActivity esign = follow(EsignRealNameActivity.class);
        EditText name = esign.findViewById(R.id.et_esign_real_name_name);
        // The form is prefilled with the patient's name from the backend.
        waitUntil(() -> "陈晓梅".equals(name.getText().toString()));
        tap(esign.findViewById(R.id.tv_esign_real_name_commit));
        // Committing before requesting a code only shows this toast.
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        tap(esign.findViewById(R.id.stv_esign_real_name_get_code));
        waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) esign.findViewById(R.id.et_esign_real_name_code)).setText(BackendServer.lastSmsCode("13800000002"));
        tap(esign.findViewById(R.id.tv_esign_real_name_commit));
        waitUntil(esign::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // Only this RESULT_OK on the host runs the callback.
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(verified[0]);
    }

    /** Lets the screen lay out what arrived (frames run as the clock moves). */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static EditText hinted(View root, String hint) {
        // Matches by hint, because the real-name form's fields are looked up without ids.
        return (EditText) LoginJobsTest.find(root, v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint()));
    }
}
