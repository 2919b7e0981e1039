/*
 * Robolectric tests that drive order, address and patient flows end to end through the screens,
 * using the static helpers of OrderJobsTest to reach each screen by tapping its visible text.
 * Where the app would wait on payment or staff, a test changes the order directly on
 * BackendServer. It then rebuilds the screen from its own intent so that the screen loads the new
 * state. Checks read shown text, toasts, started intents and, in the cancel test, the order as the
 * API returns it.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.OrderJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alipay.sdk.app.PayTask;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.backend.BackendServer;
import com.evvalia.commonwidget.wheelview.WheelView;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test runs on a 400dp-wide, 2000dp-tall screen configuration.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class OrderDetailJobsTest extends StandInTest {

    @Test
    public void confirmProposedAndModifiedBookingThenCodeMapAndService() {
        // Books a consult with doctor d1 before the list opens, so the list holds exactly that
        // order.
        Activity list = mineEntry(R.id.ll_diagnose, "d1");
        tap(list, "面诊订单");
        Activity detail = follow();
        String orderNo = detail.getIntent().getStringExtra("order_no");
        // Marks the order paid and has the backend propose a date; the first proposal is
        // unmodified and the second is modified, which switches the button from the
        // confirm-booking text to the confirm-change text.
        BackendServer.markPaid(orderNo);
        BackendServer.proposeBooking(orderNo, "2026-12-20", false);
        // The open screen does not see backend changes, so it is rebuilt from the same intent to
        // load them.
        detail = reopen(detail);
        tap(detail, "确认预约");
        tapDialog("确定");
        toast("已确认");
        see(detail, "2026-12-20 上午");
        BackendServer.proposeBooking(orderNo, "2026-12-22", true);
        detail = reopen(detail);
        tap(detail, "确认修改");
        tapDialog("确定");
        toast("成功确认订单修改");
        see(detail, "2026-12-22 上午");
        ImageView qr = detail.findViewById(R.id.iv_order_book_qr_code);
        // The QR image is set later than the screen loads; this waits until it holds a bitmap
        // before its width is checked at 400 pixels.
        waitUntil(() -> qr.getDrawable() instanceof BitmapDrawable);
        assertEquals(400, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
        tap(detail, "导航");
        tapDialog("高德地图");
        Intent map = nextStarted();
        // The map choice must start a route-plan URI whose destination latitude starts with 31.2;
        // the data string is the failure message.
        assertTrue(map.getDataString(), map.getDataString().startsWith("amapuri://route/plan/?dlat=31.2"));
        tap(detail, "联系客服");
        // The customer-service tap must start a chat whose otherImId extra is KF0001.
        assertEquals("KF0001", nextStarted().getStringExtra("otherImId"));
    }

    @Test
    public void editAddressWithRegionPicker() {
        Activity confirm = confirmOrder();
        tap(confirm, "南京西路 100 号");
        Activity list = follow();
        see(list, "上海市 上海市 静安区南京西路 100 号");
        list.findViewById(R.id.iv_edit_address).performClick();
        Activity edit = follow();
        tap(edit, "上海市 上海市 静安区");
        // the region picker, under any dialog of the resume chain that came after it
        Dialog[] picker = new Dialog[1];
        // The one-slot array carries the dialog out of the lambda, since a lambda may only capture
        // effectively final locals.
        waitUntil(() -> (picker[0] = ShadowDialog.getShownDialogs().stream()
                .filter(x -> x.isShowing() && x.findViewById(R.id.wv_province) != null).findFirst().orElse(null)) != null);
        View d = picker[0].getWindow().getDecorView();
        ((WheelView) d.findViewById(R.id.wv_province)).setCurrentItem(1);
        // Idling runs the wheel's queued change handling, so the city wheel is refilled before it
        // is moved.
        shadowOf(Looper.getMainLooper()).idle();
        ((WheelView) d.findViewById(R.id.wv_city)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // a new province lists its first city's districts, whichever city was on before
        ((WheelView) d.findViewById(R.id.wv_province)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(d).toString(), texts(d).contains("上城区"));
        ((WheelView) d.findViewById(R.id.wv_city)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        tapDialog("确定");
        see(edit, "浙江省宁波市海曙区");
        tap(edit, "保存并使用");
        toast("修改成功");
        // A fresh address list built with the old intent must show the saved region, which proves
        // the change reached the backend.
        Activity again = Robolectric.buildActivity(list.getClass(), list.getIntent()).setup().get();
        see(again, "浙江省 宁波市 海曙区南京西路 100 号");
    }

    @Test
    public void editOwnPhoneThenShown() {
        Activity list = mineEntry(R.id.ll_patient);
        see(list, "林小鹿");
        tap(list, "添加就诊人");
        Activity add = follow();
        ((EditText) add.findViewById(R.id.et_add_patient_id_card)).setText("11010119900307002X");
        ((EditText) add.findViewById(R.id.et_add_patient_phone)).setText("13900000008");
        // Clears the fast-click guard so the code request below is not dropped.
        later();
        tap(add, "获取验证码");
        toast("获取验证码成功");
        ((EditText) add.findViewById(R.id.et_add_patient_code)).setText(BackendServer.lastSmsCode("13900000008"));
        tap(add, "提交");
        // The latest toast is read once the add screen is finishing, because submitting closes it.
        waitUntil(add::isFinishing);
        assertEquals("成功修改本人信息", ShadowToast.getTextOfLatestToast());
        Activity again = Robolectric.buildActivity(list.getClass()).setup().get();
        tap(again, "林小鹿");
        Activity detail = follow();
        assertTrue(texts(detail).toString(), texts(detail).contains("13900000008"));
    }

    @Test
    public void payGoodsThenSuccessPageDetailPaidRemindAndDelivery() {
        Activity confirm = confirmOrder();
        later();
        tap(confirm, "立即支付");
        tapDialog("支付宝");
        // Sets the answer of the next PayTask before the pay button is tapped, since the tap
        // starts the payment.
        PayTask.answerNext("9000");
        tapDialog("支付：¥69");
        Activity ok = follow();
        String orderNo = ok.getIntent().getStringExtra("order_no");
        // Marks the order paid after the success page opens, so the detail screen opened from it
        // loads the paid state.
        BackendServer.markPaid(orderNo);
        see(ok, "支付成功");
        tap(ok, "查看订单");
        Activity detail = follow();
        see(detail, "待发货");
        see(detail, "支付宝");
        tap(detail, "提醒发货");
        tapDialog("确定");
        toast("提醒发货成功");
        tap(detail, "查看物流");
        Activity delivery = follow();
        // The tracking number is expected to be SF followed by the order number.
        see(delivery, "SF" + orderNo);
        see(delivery, "商家已发货，顺丰速运 SF" + orderNo);
        see(delivery, "订单已提交");
    }

    @Test
    public void cancelUnpaidGoodsOrder() {
        Activity order = unpaidGoodsOrder();
        tap(order, "取消订单");
        tapDialog("确定");
        see(order, "已取消");
        assertFalse(texts(order).contains("取消订单"));
        String orderNo = order.getIntent().getStringExtra("order_no");
        // Reads the order back through the app's API to check that the cancel reached the backend,
        // not only the screen.
        assertEquals("已取消", FansRequestUtil.getApi().getGoodsOrderDetail(orderNo).blockingFirst().data.statusDesc);
    }

    /**
     * Builds and resumes a new activity of the same class with the same intent, so it loads the
     * order again.
     */
    private static Activity reopen(Activity a) {
        return Robolectric.buildActivity(a.getClass(), a.getIntent()).setup().get();
    }
}
