/*
 * Covers binding a bank card or an account from the wallet's cards entry, and redeeming a coupon
 * code on an order. wallet first logs in and completes real-name verification through the app's
 * request layer, using the SMS code the backend last sent. It then opens the cards entry and picks
 * a binding choice from its dialog, and cards reopens the wallet afterwards to list what was
 * bound. The card form is checked step by step: a credit card and an unknown prefix are refused,
 * and a known prefix fills in the bank name.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.OrderJobsTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.backend.BackendServer;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.wallet.page.AliPayGuideActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "w400dp-h2000dp")
public class WalletCardJobsTest extends StandInTest {

    /**
     * The account wallet logs in as; this number also keys the SMS codes read back from the
     * backend.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void addBankCardRefusesCreditAndUnknownBin() {
        Activity add = wallet("绑定银行卡");
        TextView number = hinted(add.getWindow().getDecorView(), "请输入银行卡号");
        // A credit card number is refused as soon as it is typed.
        number.setText("6225880000001234");
        toast("提现不支持信用卡，请重新输入。");
        // An unknown prefix gets past typing and is refused only when the code is requested.
        number.setText("6999990000001234");
        later();
        tap(add, "获取验证码");
        toast("请输入正确的开户行");
        // A known prefix fills the bank name field on its own, and text reads that field back.
        number.setText("6222020000001234");
        waitUntil(() -> "工商银行".equals(text(add, R.id.et_bank_name)));
        ((EditText) add.findViewById(R.id.et_sub_branch)).setText("西湖支行");
        hinted(add.getWindow().getDecorView(), "请选择所在地区").performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil(() -> texts(picker).size() > 2); // the regions are read in the background
        tapDialog("确定");
        later();
        tap(add, "获取验证码");
        toast("获取验证码成功");
        ((EditText) add.findViewById(R.id.et_code)).setText(BackendServer.lastSmsCode(PHONE));
        later();
        tap(add, "确定");
        toast("绑定银行卡成功");
        Activity cards = cards();
        see(cards, "**** **** **** 1234");
        see(cards, "绑定支付宝");
    }

    @Test
    public void bindAlipayAccount() {
        Activity bind = wallet("绑定支付宝");
        tap(bind, "如何获取支付宝账号？");
        // The guide's image lies on a remote host: the test checks that it opens, not what it loads.
        assertEquals(AliPayGuideActivity.class.getName(), nextStarted().getComponent().getClassName());
        ((EditText) bind.findViewById(R.id.et_account)).setText("deer@example.com");
        // The account is free text. Once bound it is listed, and the other binding choice is still
        // offered.
        tap(bind, "确定");
        toast("绑定支付宝成功");
        Activity cards = cards();
        see(cards, "deer@example.com");
        see(cards, "绑定银行卡");
    }

    @Test
    public void exchangeCodeAndPickCouponForOrder() {
        Activity confirm = confirmOrder();
        tap(confirm, "优惠券");
        // Exchanging with an empty field is refused, then an unknown code. A valid code adds
        // coupons: one is refused as not applicable, and the other takes 20.00 off the order.
        tapDialog("兑换");
        toast("请输入正确的兑换码");
        EditText code = DoctorJobsTest.dialog("兑换").findViewById(R.id.et_exchange);
        code.setText("NOPE99");
        tapDialog("兑换");
        toast("兑换码无效");
        code.setText("VIP100");
        tapDialog("兑换");
        tapDialog("满 200 减 30");
        toast("抱歉，此券不适用～");
        tapDialog("新人无门槛券");
        tapDialog("确定");
        see(confirm, "-¥20.00");
    }

    /** u1, real-named through the app's requests (that job has its own test), taps the cards entry of the wallet. */
    private static Activity wallet(String choice) {
        login(PHONE);
        JsonObject phone = new JsonObject();
        phone.addProperty("phone", PHONE);
        // realNameAuth needs the code that sendCode makes the backend send, so sendCode must run
        // first. blockingFirst makes both calls finish before the wallet opens.
        FansRequestUtil.getApi().sendCode(FansRequestUtil.toRequestBody(phone)).blockingFirst();
        FansRequestUtil.getApi().realNameAuth(JsonObjectUtils.newPut("mobile", PHONE).put("captcha", BackendServer.lastSmsCode(PHONE))
                .put("name", "林小鹿").put("idCardNumber", "11010519491231002X")).blockingFirst();
        Activity wallet = mineEntry(R.id.ll_wallet);
        // Waiting for the balance makes sure the wallet has loaded before its cards entry is
        // tapped.
        see(wallet, "88.50");
        tap(wallet, "我的银行卡");
        tapDialog(choice);
        return follow();
    }

    /** Back in the wallet, the cards entry now lists the bound accounts. */
    private static Activity cards() {
        Activity wallet = mineEntry(R.id.ll_wallet);
        see(wallet, "88.50");
        tap(wallet, "我的银行卡");
        return follow();
    }

    /**
     * Depth-first search for the first text view whose hint equals the text, with null when none
     * matches. String.valueOf turns a missing hint into "null" instead of throwing.
     */
    private static TextView hinted(View v, String hint) {
        if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = hinted(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Fails with a cast error if the id belongs to a view that is not an EditText.
     */
    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }
}
