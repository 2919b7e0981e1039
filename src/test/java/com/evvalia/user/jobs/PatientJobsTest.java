/*
 * Robolectric journeys through the patient manager, the coupon pages and the address book, each
 * driving real activities and checking the latest toast or the texts on screen. Every test runs on
 * a 400dp by 2000dp screen. The helpers at the end are shared: addRelative completes the
 * add-patient form up to a successful submit, fill writes the three patient fields by id, and type
 * finds an address field by its hint. After each test the paused main looper is drained.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.OrderJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evvalia.backend.BackendServer;
import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.mine.page.PatientManagerActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h2000dp")
public class PatientJobsTest extends StandInTest {

    /**
     * Runs whatever a test left posted on the paused main looper, so that work still executes
     * inside this test's teardown rather than leaking into the next test.
     */
    @After
    public void drain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addRelativeRefusesBadInputThenDeletes() {
        Activity list = mineEntry(R.id.ll_patient);
        see(list, "林小鹿");
        tap(list, "添加就诊人");
        Activity add = follow();
        tap(add, "非本人");
        // The first submit has an empty name, so the name toast appears. The second fill keeps a
        // name and changes only the id card's last character, which isolates the id card check.
        fill(add, "", "110101199003070021", "13900000009");
        tap(add, "提交");
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        fill(add, "王小花", "110101199003070020", "13900000009");
        tap(add, "提交");
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        addRelative(add);
        assertEquals("成功添加就诊人信息", ShadowToast.getTextOfLatestToast());
        // A second instance of the list activity is built and taken through setup(), so it goes
        // through onCreate and onResume again and shows the relative just added.
        Activity again = Robolectric.buildActivity(list.getClass()).setup().get();
        see(again, "王小花");
        tap(again, "王小花");
        Activity detail = follow();
        tap(detail, "删除就诊人");
        // Deleting needs the confirm dialog. Waiting for the detail page to finish comes before
        // the toast check, so the check sees the delete result.
        tapDialog("确定");
        waitUntil(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponsListUsableAndHistory() {
        Activity coupons = mineEntry(R.id.ll_my_coupon);
        see(coupons, "满 100 减 10");
        see(coupons, "新人无门槛券");
        tap(coupons, "使用记录");
        Activity history = follow();
        see(history, "面膜专享券");
        // The history page must not repeat the coupon that the usable list shows.
        assertTrue(!texts(history).contains("满 100 减 10"));
    }

    @Test
    public void addressesFromConfirmOrder() {
        // Tapping the shipping address on the confirm page opens the address list.
        Activity confirm = confirmOrder();
        tap(confirm, "南京西路 100 号");
        Activity list = follow();
        see(list, "浙江省 杭州市 西湖区文三路 8 号");
        tap(list, "添加");
        Activity add = follow();
        // With every field empty the name check fails first. After name, phone and street are
        // typed, only the region is missing, so the next toast is the region one.
        tap(add, "保存并使用");
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        type(add, "请输入姓名", "林小鹿");
        type(add, "请输入手机号", "13900000009");
        type(add, "请输入详细地址", "文一路 1 号");
        tap(add, "保存并使用");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // These taps go back to the list activity, which is still alive under the add page.
        tap(list, "设为默认");
        toast("设置默认地址成功");
        tap(list, "删除");
        tapDialog("删除");
        toast("删除成功");
        // The test treats a single remaining 删除 label on the list as the sign that the deleted row
        // is gone.
        waitUntil(() -> texts(list).stream().filter("删除"::equals).count() == 1);
    }

    @Test
    public void selectShowsMaxDialogOnceThreePatients() {
        Activity list = mineEntry(R.id.ll_diagnose, "d1");
        tap(list, "面诊订单");
        Activity detail = follow();
        tap(detail, "去支付");
        Activity pay = follow();
        tap(pay, "选择就诊人");
        Activity select = follow();
        see(select, "陈晓梅");
        tap(select, "添加就诊人");
        Activity add = follow();
        tap(add, "非本人");
        addRelative(add);
        // The select page is rebuilt so that it lists the relative just added. The next tap on
        // 添加就诊人 is expected to show the limit dialog instead of opening the add page.
        Activity again = Robolectric.buildActivity(select.getClass()).setup().get();
        see(again, "王小花");
        tap(again, "添加就诊人");
        tapDialog("去管理");
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您添加的就诊人已达上限，若要继续添加请先删除"));
        // Choosing 去管理 must start the patient manager.
        assertEquals(PatientManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Fills in 王小花 with a valid id card, asks for the SMS code, enters it and submits. */
    static void addRelative(Activity add) {
        // This id card differs from the one the refusal test rejects only in its final character,
        // so it passes the id check.
        fill(add, "王小花", "11010119900307002X", "13900000009");
        later();
        tap(add, "获取验证码");
        toast("获取验证码成功");
        ((EditText) add.findViewById(R.id.et_add_patient_code)).setText(BackendServer.lastSmsCode("13900000009"));
        tap(add, "提交");
        // The add page finishing is the sign that the submit went through.
        waitUntil(add::isFinishing);
    }

    private static void type(Activity a, String hint, String text) {
        EditText field = withHint(a.getWindow().getDecorView(), hint);
        // A missing field fails the test with its hint, where a plain null would end in a
        // NullPointerException.
        if (field == null) throw new AssertionError("no field " + hint);
        field.setText(text);
    }

    /**
     * Depth-first search: the view itself is tested before its children, and children are tested
     * in index order, so the first EditText whose hint matches wins. String.valueOf turns a null
     * hint into "null", so a view without a hint never matches a real hint.
     */
    private static EditText withHint(View v, String hint) {
        if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = withHint(((ViewGroup) v).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Writes name, id card and phone by view id and leaves the SMS code field untouched. Callers
     * tap submit themselves.
     */
    private static void fill(Activity a, String name, String idCard, String phone) {
        ((EditText) a.findViewById(R.id.et_add_patient_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_add_patient_id_card)).setText(idCard);
        ((EditText) a.findViewById(R.id.et_add_patient_phone)).setText(phone);
    }
}
