/*
 * Robolectric tests of paying, cancelling and listing consult, surgery and goods orders, plus the
 * static helpers that OrderDetailJobsTest imports. Orders are created either through the app's own
 * UI or directly through the FansRequestUtil API. BackendServer then moves them on, for instance
 * by marking them paid. The helpers drive screens by visible text: tap, see, toast and tapDialog
 * poll with waitUntil and, on timeout, rethrow an AssertionError that lists what was on screen.
 * follow builds the activity behind the next started intent, so each tap that opens a screen is
 * followed by follow before that screen is used.
 */
package com.evvalia.user.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.mine.page.EsignRealNameActivity;
import com.evvalia.user.pages.order.page.OrderPayFailedActivity;
import com.evvalia.user.utils.FansSpUtil;
import com.evvalia.user.widgets.SuperCheckBox;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h2000dp")
public class OrderJobsTest extends StandInTest {

    /** Runs what the test left queued, e.g. ButterKnife's re-enabling of clicks, which is static across tests. */
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void payConsultOrderFailsUnpaidThenSucceeds() {
        // Books consults with doctors d1 and d2 before the consult list opens.
        Activity list = mineEntry(R.id.ll_diagnose, "d1", "d2");
        see(list, "面诊订单");
        tap(list, "面诊订单");
        Activity detail = follow();
        see(detail, "去支付");
        tap(detail, "去支付");
        Activity pay = follow();
        see(pay, "微信支付");
        // the button asks for a patient until the patients have loaded
        waitUntil(() -> ((TextView) pay.findViewById(R.id.tv_patient_name)).length() > 0);
        agree(pay);
        // The button text holds the amount and two spaces, and find matches the whole text
        // exactly.
        tap(pay, "¥80.0  立即支付");
        // Payment fails here, so the pay screen finishes and starts the failed-payment screen that
        // follow builds.
        waitUntil(pay::isFinishing);
        Activity failed = follow();
        String orderNo = failed.getIntent().getStringExtra("order_no");
        see(failed, "¥80.0  重新支付");
        see(failed, "支付宝");
        agree(failed);
        tap(failed, "支付宝");
        // This first retry with Alipay has no answer set, and the failure toast must appear.
        tap(failed, "¥80.0  重新支付");
        toast("支付失败");
        PayTask.answerNext("9000");
        tap(failed, "¥80.0  重新支付");
        waitUntil(failed::isFinishing);
        // Marks the order paid before the success screen is built, so the order opened from it
        // loads as paid.
        BackendServer.markPaid(orderNo);
        Activity ok = follow();
        see(ok, "支付成功");
        tap(ok, "查看订单");
        Activity paid = follow();
        see(paid, "¥80.0");
        assertTrue(!texts(paid).contains("去支付"));
    }

    @Test
    public void aFailedProjectPaymentOffersToRepayTheDiscountedAmount() {
        login("13800000001");
        // Creates a type-3 booking for a named project through the API, and takes the first record
        // of the unfiltered order list as its order.
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", "d1").put("bookType", 3).put("projectName", "双眼皮")).blockingFirst();
        String orderNo = FansRequestUtil.getApi().getOrderList(FansRequestUtil.toRequestBody(new JsonObject())).blockingFirst().data.records.get(0).orderNo;
        Activity failed = Robolectric.buildActivity(OrderPayFailedActivity.class,
                new Intent().putExtra(OrderPayFailedActivity.orderNoKey, orderNo)).setup().get();
        // The failed-payment screen built directly for that order must offer to repay 5800.0.
        see(failed, "¥5800.0  重新支付");
    }

    @Test
    public void cancelConsultOrderWithReason() {
        Activity list = mineEntry(R.id.ll_diagnose, "d1");
        see(list, "面诊订单");
        tap(list, "面诊订单");
        Activity detail = follow();
        see(detail, "取消面诊");
        tap(detail, "取消面诊");
        tapDialog("确定");
        // The cancel flow asks for a reason in a second dialog after the confirmation.
        tapDialog("我想找其他医生面诊");
        toast("订单已取消");
        // The cancel button disappears once the detail reloads as cancelled.
        waitUntil(() -> !texts(detail).contains("取消面诊"));
        assertTrue(!texts(detail).contains("去支付"));
    }

    @Test
    public void buyGoodsUnpaidThenPaidByAlipayAndReceive() {
        Activity order = unpaidGoodsOrder();
        String orderNo = order.getIntent().getStringExtra("order_no");
        later();
        // The label holds a newline between the action and the amount, and it must match exactly.
        tap(order, "立即支付\n¥69.00");
        tapDialog("支付宝");
        PayTask.answerNext("9000");
        tapDialog("支付：¥69");
        // Waits until no showing dialog still holds the Alipay choice, that is, until the payment
        // dialogs have closed, before the order is marked paid.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && find(d.getWindow().getDecorView(), "支付宝") != null));
        BackendServer.markPaid(orderNo);
        Activity paid = Robolectric.buildActivity(order.getClass(), order.getIntent()).setup().get();
        see(paid, "待发货");
        assertTrue(texts(paid).contains("支付宝"));
        // Confirming receipt must move the same screen on to the completed state.
        tap(paid, "确认收货");
        see(paid, "已完成");
    }

    @Test
    public void buyGoodsWithABalanceThatCoversItIsPaidAtOnce() {
        Activity confirm = confirmOrder();
        // The first CheckBox in the window is taken as the wallet toggle; once it is ticked the
        // pay button reads as balance payment.
        View wallet = first(confirm.getWindow().getDecorView(), CheckBox.class);
        waitUntil(wallet::isShown);
        wallet.performClick();
        see(confirm, "余额支付");
        later();
        tap(confirm, "余额支付");
        Activity success = follow();
        see(success, "支付成功");
        tap(success, "查看订单");
        Activity order = follow();
        see(order, "待发货");
        assertTrue(texts(order).contains("余额支付"));
        // After paying from the balance, the wallet must hold 19.5, within 0.001.
        assertEquals(19.5, FansRequestUtil.getApi().getWalletBalance().blockingFirst().data.balanceAmount, 0.001);
    }

    @Test
    public void surgeryAndGoodsTabsListTheirOrdersEmptyTabBooks() {
        login("13800000001");
        // Makes two surgery orders and two unpaid goods orders for g2 and g3 at address ad1, one
        // of each, before the list opens.
        surgery("d1");
        surgery("d3");
        for (String g : new String[]{"g2", "g3"}) {
            FansRequestUtil.getApi().createGoodsOrder(JsonObjectUtils.newPut("addressId", "ad1")
                    .put("products", Collections.singletonList(JsonObjectUtils.newPut("goodsId", g).put("quantity", 1)))).blockingFirst();
        }
        Activity list = mineEntry(R.id.ll_surgery);
        see(list, "北京悦容医院");
        List<String> shown = texts(list);
        // Only the two surgery orders appear on the first tab, and no consult order does.
        assertEquals(2, Collections.frequency(shown, "手术订单"));
        assertTrue(shown.contains("上海美华医院") && !shown.contains("面诊订单"));
        tap(list, "商品");
        see(list, "需付款：¥69.00");
        assertEquals(2, Collections.frequency(texts(list), "待付款"));
        tap(list, "面诊");
        // With no consult order, that tab shows the empty text, and its book button must open
        // HomeActivity on the reserve tab.
        see(list, "还没有订单哦…");
        tap(list, "立即预约");
        Intent home = nextStarted();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(HomeActivity.TAB_RESERVE, home.getIntExtra(HomeActivity.EXTRA_TAB, -1));
    }

    @Test
    public void signPortraitAgreementOfPaidSurgeryOrderThenView() throws Exception {
        login("13800000001");
        String orderNo = surgery("d1");
        // Requests payment with patient p1 and marks the order paid, so the detail shows the
        // portrait agreement.
        FansRequestUtil.getApi().requestPay(JsonObjectUtils.newPut("orderNo", orderNo).put("patientId", "p1").buildToRequestBody()).blockingFirst();
        BackendServer.markPaid(orderNo);
        Activity list = mineEntry(R.id.ll_surgery);
        tap(list, "手术订单");
        Activity detail = follow();
        see(detail, "肖像权返现金额：");
        tap(detail, "签署肖像权协议");
        Intent esign = nextStarted();
        assertEquals(EsignRealNameActivity.class.getName(), esign.getComponent().getClassName());
        assertEquals("p1", esign.getStringExtra(EsignRealNameActivity.EXTRA_PATIENT_ID));
        // Returns RESULT_OK to the detail as if real-name signing had finished, and the detail
        // then starts the agreement page.
        shadowOf(detail).receiveResult(esign, Activity.RESULT_OK, null);
        String url = nextStarted().getStringExtra("url");
        assertTrue(url, url.startsWith(BackendServer.baseUrl() + "web/portrait.html?") && url.contains("orderNo=" + orderNo));
        // the page posts its form to web/submit with its own address's parameters
        String submit = BackendServer.baseUrl() + "web/submit?page=portrait&" + url.substring(url.indexOf('?') + 1).replace("#/?", "&");
        Request post = new Request.Builder().url(submit).post(RequestBody.create(MediaType.parse("text/plain"), "")).build();
        // try-with-resources closes the response after its body is read.
        try (Response answer = new OkHttpClient().newCall(post).execute()) {
            assertTrue(answer.body().string().contains("\"code\":200"));
        }
        // A rebuilt detail must now offer to view the agreement instead of signing it.
        Activity signed = Robolectric.buildActivity(detail.getClass(), detail.getIntent()).setup().get();
        see(signed, "查看肖像权协议");
        assertTrue(!texts(signed).contains("签署肖像权协议"));
        tap(signed, "查看肖像权协议");
        String view = nextStarted().getStringExtra("url");
        assertTrue(view, view.contains("id=pt") && view.contains("type=1"));
    }

    /** Books a surgery with the doctor through the app's request; returns the new order's number. */
    static String surgery(String docId) {
        // Type-2 booking; the order is then taken as the first record of the list filtered to
        // order type 2.
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", docId).put("bookType", 2)).blockingFirst();
        return FansRequestUtil.getApi().getOrderList(JsonObjectUtils.newPut("orderType", "2").buildToRequestBody()).blockingFirst().data.records.get(0).orderNo;
    }

    /** Logs in as u1 and buys the cold patch from the home page, up to the order confirmation. */
    static Activity confirmOrder() {
        // Marks the app as not on its first install before the home screen is built.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clears the fast-click guard so the first tap on the home screen is not dropped.
        later();
        tap(home, "医用冷敷贴");
        Activity goods = follow();
        see(goods, "医用冷敷贴");
        tap(goods, "立即购买");
        Activity confirm = follow();
        // Waits for the shipping fee, which shows only once the confirmation screen has loaded its
        // data.
        see(confirm, "运费¥10.00");
        return confirm;
    }

    /** Buys the cold patch by WeChat pay, which fails here: the unpaid order's detail. */
    static Activity unpaidGoodsOrder() {
        Activity confirm = confirmOrder();
        later();
        tap(confirm, "立即支付");
        // Pays without choosing a method; the payment fails with the toast, and the app then opens
        // the unpaid order's detail.
        tapDialog("支付：¥69");
        toast("微信支付失败！");
        Activity order = follow();
        see(order, "待付款");
        return order;
    }

    /** Logs in as the seed user u1, books with the given doctors, opens the mine tab and taps the entry; returns the started screen. */
    static Activity mineEntry(int id, String... bookDocs) {
        // Uses the seed user's phone.
        return mineEntry("13800000001", id, bookDocs);
    }

    static Activity mineEntry(String phone, int id, String... bookDocs) {
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login(phone);
        for (String d : bookDocs) book(d);
        // Opens the home screen straight on its mine tab.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra(HomeActivity.EXTRA_TAB, HomeActivity.TAB_MINE)).setup().get();
        // The entry is clicked by id only once it exists and is shown, since the tab fills in
        // after the home screen starts.
        waitUntil(() -> home.findViewById(id) != null && home.findViewById(id).isShown());
        home.findViewById(id).performClick();
        return follow();
    }

    /** Builds the screen that the last tap started. */
    @SuppressWarnings("unchecked")
    static Activity follow() {
        // The one-slot array carries the intent out of the lambda.
        Intent[] started = new Intent[1];
        try {
            waitUntil(() -> (started[0] = nextStarted()) != null);
        } catch (AssertionError e) {
            // Replaces the timeout failure with a message naming what was missing.
            throw new AssertionError("nothing started");
        }
        Intent i = started[0];
        try {
            // The activity class comes from the intent's component name, so the intent must be
            // explicit.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
            // setup drives the new activity up to resumed before it is returned.
            return Robolectric.buildActivity(c, i).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test instead of passing a checked exception up.
            throw new AssertionError(e);
        }
    }

    static void book(String docId) {
        // Type-1 booking; surgery uses type 2 and the project test type 3.
        FansRequestUtil.getApi().submitBooking(JsonObjectUtils.newPut("docId", docId).put("bookType", 1)).blockingFirst();
    }

    /** Runs the app until the screen shows the text. */
    static void see(Activity a, String text) {
        try {
            waitUntil(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            // The failure lists every text the screen showed at the time.
            throw new AssertionError("no " + text + " in " + texts(a));
        }
    }

    /** Ticks the agreement box of a pay screen. */
    static void agree(Activity a) {
        // Clicks the first SuperCheckBox found in the window.
        View box = first(a.getWindow().getDecorView(), SuperCheckBox.class);
        box.performClick();
    }

    /**
     * Depth-first in child order and returns the view itself when it matches; unlike find, it also
     * looks inside views that are not visible, and it returns null when nothing matches.
     */
    static View first(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the app until the latest toast reads the text. */
    static void toast(String text) {
        try {
            waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            // The failure names the toast that was shown in its place, or null if there was none.
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + " instead of " + text);
        }
    }

    /** Lets the clock move on past the app's fast-click guard (its last click may stem from an earlier test's clock). */
    static void later() {
        // Resets the guard's static last-click time by reflection, because it survives from
        // earlier tests.
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", 0L);
        // Moves the main looper's clock on by two seconds and runs the tasks that fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Taps the text in the latest shown dialog that holds it, once one does. */
    static void tapDialog(String text) {
        View[] root = new View[1];
        try {
            waitUntil(() -> {
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                // Walks the dialogs from the newest shown to the oldest and keeps the first
                // showing one that holds the text, so a newer dialog wins over one below it.
                for (int i = shown.size() - 1; i >= 0 && root[0] == null; i--) {
                    View decor = shown.get(i).getWindow().getDecorView();
                    if (shown.get(i).isShowing() && find(decor, text) != null) root[0] = decor;
                }
                return root[0] != null;
            });
        } catch (AssertionError e) {
            StringBuilder seen = new StringBuilder();
            // The failure lists each shown dialog's showing flag followed by its texts.
            for (Dialog d : ShadowDialog.getShownDialogs()) seen.append(d.isShowing()).append(texts(d.getWindow().getDecorView()));
            throw new AssertionError("no dialog shows " + text + ": " + seen);
        }
        // Searches only inside the chosen dialog, so the same text on a screen or dialog below it
        // is not tapped.
        tap(root[0], text);
    }

    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that shows the text. */
    static void tap(View root, String text) {
        try {
            waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        // Looks the view up again, because the lambda's result is not kept.
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree, so hidden texts never match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches the full text exactly; partial text does not match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
