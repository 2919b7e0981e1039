/*
 * Checks the wallet, its trades and withdrawal, unbinding a bank card, the points page and its
 * tasks, and the banners and coupons of the mine tab. Each test reaches its screen through the
 * mine entry of a logged-in account and follows the screens its taps start. One account shows a
 * balance of 88.50, and a second one has 30.00 and a bound card. Its withdrawal of 20.00 leaves
 * 10.00. The records tabs are read through page, which takes the fragment the records screen keeps
 * for a tab index.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.OrderJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.evvalia.backend.BackendServer;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.wallet.page.TradeRecordsActivity;
import com.evvalia.user.pages.wallet.page.WalletActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w400dp-h2000dp")
public class WalletJobsTest extends StandInTest {

    @After
    public void drain() {
        // Runs work still posted on the main looper after each test, so it does not spill into the
        // next one.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void walletShowsBalanceTradesAndDetail() {
        Activity wallet = mineEntry(R.id.ll_wallet);
        see(wallet, "88.50");
        // Each amount is checked together with its label, through the texts of the parent holding
        // the value, so a value under the wrong label fails.
        assertEquals(Arrays.asList("账户余额", "88.50"), texts((View) wallet.findViewById(R.id.ntv_balance).getParent()));
        assertEquals(Arrays.asList("可提现金额", "88.50"), texts((View) wallet.findViewById(R.id.ntv_withdraw).getParent()));
        tap(wallet, "交易记录");
        Activity trades = follow();
        see(trades, "订单支付");
        see(trades, "恢复照片返现");
        tap(trades, "恢复照片返现");
        Activity detail = follow();
        see(detail, "+100.00");
        see(detail, "NOfl1");
    }

    @Test
    public void withdrawRefusesMoreThanBalance() {
        Activity wallet = mineEntry("13800000002", R.id.ll_wallet);
        see(wallet, "30.00");
        tap(wallet, "提现");
        Activity withdraw = follow();
        see(withdraw, "工商银行（**** **** **** 0001）");
        EditText amount = withdraw.findViewById(R.id.net_withdraw);
        // 50 is over the withdrawable 30.00, so a warning shows and confirming starts nothing. 20
        // goes through, finishes the screen and opens a result, after which the wallet shows 30.00
        // - 20.00 = 10.00.
        amount.setText("50");
        see(withdraw, "输入金额已超过可提现金额");
        tap(withdraw, "确定");
        assertTrue(nextStarted() == null);
        amount.setText("20");
        tap(withdraw, "确定");
        waitUntil(withdraw::isFinishing);
        Activity result = follow();
        see(result, "¥20.00");
        Activity again = mineEntry("13800000002", R.id.ll_wallet);
        see(again, "10.00");
    }

    @Test
    public void unbindBankCardRefusesWrongCode() {
        Activity wallet = mineEntry("13800000002", R.id.ll_wallet);
        see(wallet, "30.00");
        tap(wallet, "我的银行卡");
        Activity cards = follow();
        see(cards, "**** **** **** 0001");
        tap(cards, "解除绑定");
        tapDialog("确定");
        Activity verify = follow();
        EditText phone = verify.findViewById(R.id.et_phone), code = verify.findViewById(R.id.et_code);
        phone.setText("13800000002");
        verify.findViewById(R.id.tv_get_code).performClick();
        toast("获取验证码成功");
        // Whatever code the backend last sent, this picks a different four-digit one: if it sent
        // 0000 the test types 1111, and otherwise it types 0000. The first confirm therefore
        // always uses a wrong code.
        code.setText("0000".equals(BackendServer.lastSmsCode("13800000002")) ? "1111" : "0000");
        later();
        tap(verify, "确定");
        toast("验证码错误");
        code.setText(BackendServer.lastSmsCode("13800000002"));
        later();
        tap(verify, "确定");
        toast("解绑银行卡成功");
    }

    @Test
    public void facePointsTasksAndRecords() {
        Activity face = mineEntry(R.id.ll_my_attention);
        see(face, "关注用户");
        see(face, "发表评论");
        tap(face, "明细");
        Activity records = follow();
        see(records, "完善个人资料");
        see(records, "+10");
    }

    @Test
    public void faceTaskButtonsOpenTheirPublishPages() {
        Activity face = mineEntry(R.id.ll_my_attention);
        // Each pair is a task button and a text its publish page shows. The first two tasks lead
        // to the same page.
        for (String[] t : new String[][]{{"去关注", "发布变美笔记"}, {"去评论", "发布变美笔记"}, {"去点赞", "发布术后心得"}}) {
            tap(face, t[0]);
            see(follow(), t[1]);
        }
    }

    @Test
    public void walletTasksAndIncomeExpenseTabs() {
        Activity wallet = mineEntry(R.id.ll_wallet);
        // This account's task is a photo upload for period pp2, not the profile task, and its
        // button opens that period's page.
        see(wallet, "上传第 2 期恢复照片");
        assertFalse(texts(wallet).contains("完善个人资料"));
        tap(wallet, "去上传");
        assertEquals("pp2", follow().getIntent().getStringExtra("periodId"));
        see(wallet, "88.50");
        tap(wallet, "交易记录");
        TradeRecordsActivity trades = (TradeRecordsActivity) follow();
        // Tab 1 holds income and tab 2 spending. Each page is checked for its own kind of trade
        // and for leaving out the other kind.
        tap(trades, "收入");
        waitUntil(() -> page(trades, 1).contains("恢复照片返现"));
        assertFalse(page(trades, 1).contains("订单支付"));
        tap(trades, "支出");
        waitUntil(() -> page(trades, 2).contains("订单支付"));
        assertFalse(page(trades, 2).contains("恢复照片返现"));
    }

    /** A new user's tasks are their own: the profile to complete, no one else's portrait period. */
    @Test
    public void aNewUsersWalletOffersTheirOwnProfileTask() {
        CaseJobsTest.signIn("13900000001");
        // The wallet is built directly for a user signed in just now, so its tasks must belong to
        // that user; the task button opens a web page for task tk2.
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        see(wallet, "完善个人资料");
        assertFalse(texts(wallet).contains("上传第 2 期恢复照片"));
        tap(wallet, "去完善");
        String url = follow().getIntent().getStringExtra("url");
        assertTrue(url, url.contains("task.html") && url.contains("taskId=tk2"));
    }

    @Test
    public void mineBannersOpenTheirScreensAndACouponIsUsed() {
        login("13800000001");
        PublishJobsTest.bookedOrder();
        PublishJobsTest.bookedOrder();
        HomeActivity home = LoginJobsTest.homeOnMine();
        see(home, "上传第 2 期恢复照片");
        see(home, "手术预约");
        View orders = home.findViewById(R.id.banner);
        // Booking two orders makes the order banner hold two pages, counted by the adapter of the
        // ViewPager2 that is the banner's first child.
        assertEquals(2, ((ViewPager2) ((ViewGroup) orders).getChildAt(0)).getAdapter().getItemCount());
        tap(orders, "手术预约");
        see(follow(), "双眼皮");
        tap(home, "上传第 2 期恢复照片");
        assertEquals("pp2", follow().getIntent().getStringExtra("periodId"));
        // The coupon entry lists a coupon whose use button opens a page showing a product.
        home.findViewById(R.id.ll_my_coupon).performClick();
        Activity coupons = follow();
        see(coupons, "满 100 减 10");
        tap(coupons, "可使用");
        see(follow(), "医用冷敷贴");
    }

    /** The texts of a trade-records tab's own page. */
    private static List<String> page(TradeRecordsActivity trades, int tab) {
        Fragment f = trades.fragments.get(tab);
        // A tab whose view is not created yet gives an empty list, so waitUntil keeps polling
        // instead of failing on null.
        return f.getView() == null ? Collections.emptyList() : texts(f.getView());
    }
}
